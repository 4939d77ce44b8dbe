/*
 * Casts the first argument to an InterstitialAd and returns the AdSession that AdInfoHelper
 * reports for it, writing AdInfoHelper.counterB twice; no path throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.AdSession;
import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

/**
 * Returns AdInfoHelper.getInterstitialSession for the InterstitialAd given as first argument.
 */
public final class InterstitialSessionFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
        // With counterA at 120, i is 137 and counterB becomes 9; the parities in i2 and i4 are
        // never read.
        int i = AdInfoHelper.counterA + 17;
        AdInfoHelper.counterB = i % 128;
        int i2 = i % 2;
        AdSession interstitialSession = AdInfoHelper.getInterstitialSession(interstitialAd);
        int i3 = AdInfoHelper.counterA + 33;
        AdInfoHelper.counterB = i3 % 128;
        int i4 = i3 % 2;
        return interstitialSession;
    }
}
