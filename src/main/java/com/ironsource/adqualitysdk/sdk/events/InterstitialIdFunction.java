package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

/**
 * Returns AdInfoHelper.getInterstitialId for the InterstitialAd given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class InterstitialIdFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        int i = AdInfoHelper.counterA + 59;
        AdInfoHelper.counterB = i % 128;
        int i2 = i % 2;
        String interstitialId = AdInfoHelper.getInterstitialId(interstitialAd);
        // Uses counterB just set to (counterA + 59) % 128; e.g. counterA 0 gives i3 174, which is
        // even and throws.
        int i3 = AdInfoHelper.counterB + 115;
        AdInfoHelper.counterA = i3 % 128;
        // counterA 1 gives counterB 60 and i3 175, which returns.
        if (i3 % 2 != 0) {
            return interstitialId;
        }
        throw null;
    }
}
