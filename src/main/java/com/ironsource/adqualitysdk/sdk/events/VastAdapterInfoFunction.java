package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

/**
 * Returns AdInfoHelper.getVastAdapterInfo for the InterstitialVASTAdapter given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class VastAdapterInfoFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InterstitialVASTAdapter adapter = (InterstitialVASTAdapter) args.get(0);
        int i = AdInfoHelper.counterB + 49;
        AdInfoHelper.counterA = i % 128;
        // Keyed on counterB: an even counterB, e.g. 0 giving 49, returns; an odd counterB calls
        // the getter, then throws.
        if (i % 2 != 0) {
            return AdInfoHelper.getVastAdapterInfo(adapter);
        }
        AdInfoHelper.getVastAdapterInfo(adapter);
        throw null;
    }
}
