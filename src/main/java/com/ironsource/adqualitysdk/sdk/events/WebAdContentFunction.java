package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.AdContent;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

/**
 * Returns AdInfoHelper.getWebAdContent for the InterstitialWebAdapter given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class WebAdContentFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        boolean z = false;
        InterstitialWebAdapter adapter = (InterstitialWebAdapter) args.get(0);
        int i = AdInfoHelper.counterA + 43;
        AdInfoHelper.counterB = i % 128;
        int i2 = i % 2;
        AdContent adContent = AdInfoHelper.getWebAdContent(adapter);
        // Reads counterB just set to (counterA + 43) % 128, so the result depends on counterA
        // through it.
        int i3 = AdInfoHelper.counterB + 53;
        AdInfoHelper.counterA = i3 % 128;
        if (i3 % 2 == 0) {
            z = true;
        }
        // Content is returned only for an odd i3; e.g. counterA 1 gives counterB 44 and i3 97.
        if (!z) {
            return adContent;
        }
        throw null;
    }
}
