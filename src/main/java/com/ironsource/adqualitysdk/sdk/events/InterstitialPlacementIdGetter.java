/*
 * Function that returns the placement id of the InterstitialAd given as the first argument by
 * delegating to YasClassRegistry.getInterstitialPlacementId.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class InterstitialPlacementIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        int state = YasClassRegistry.cursor + 7;
        YasClassRegistry.step = state % 128;
        int even = state % 2 == 0 ? 1 : 0;
        String interstitialPlacementId = YasClassRegistry.getInterstitialPlacementId(interstitialAd);
        // The helper adds 43 to the same unchanged cursor, so its sum differs from this one by 36
        // and has the same parity, and both checks agree; cursor 0 gives 7 and 43, both odd, and
        // the id is returned with step ending at 105.
        if (even != 0) {
            try {
                int unused = 75 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextState = YasClassRegistry.cursor + 105;
        YasClassRegistry.step = nextState % 128;
        int nextParity = nextState % 2;
        return interstitialPlacementId;
    }
}
