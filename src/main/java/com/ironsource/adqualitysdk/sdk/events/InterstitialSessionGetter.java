/*
 * Function that returns the AdSession of the InterstitialAd passed first, through
 * YasClassRegistry.getInterstitialAdSession.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.AdSession;
import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class InterstitialSessionGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        int state = YasClassRegistry.step + 27;
        YasClassRegistry.cursor = state % 128;
        int odd = state % 2 != 0 ? 1 : 0;
        AdSession interstitialAdSession = YasClassRegistry.getInterstitialAdSession(interstitialAd);
        // Step is never written on this path, so the sums step + 27, step + 75 and step + 85 share
        // one parity; the session comes back only when that parity is even, i.e. when step is odd,
        // e.g. step 1 sets cursor to 28, then 76 and finally 86.
        if (odd == 1) {
            try {
                int unused = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextState = YasClassRegistry.step + 85;
        YasClassRegistry.cursor = nextState % 128;
        if ((nextState % 2 != 0 ? 40 : 47) != 40) {
            return interstitialAdSession;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
