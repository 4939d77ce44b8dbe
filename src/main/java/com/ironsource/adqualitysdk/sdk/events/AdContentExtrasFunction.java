package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.AdContent;

import java.util.List;

/**
 * Returns AdInfoHelper.getAdContentExtras for the AdContent given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class AdContentExtrasFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        AdContent adContent = (AdContent) args.get(0);
        int i = AdInfoHelper.counterA + 53;
        AdInfoHelper.counterB = i % 128;
        // counterA + 53 is even only for an odd counterA, e.g. 1 gives 54; an even counterA calls
        // the getter and then throws.
        if (i % 2 == 0) {
            return AdInfoHelper.getAdContentExtras(adContent);
        }
        AdInfoHelper.getAdContentExtras(adContent);
        throw null;
    }
}
