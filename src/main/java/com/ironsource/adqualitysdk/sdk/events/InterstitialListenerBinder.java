/*
 * Binds an InterstitialListener (argument 1) to an InterstitialAd (argument 0) through
 * BidMachineAdapter.bindInterstitialListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerBinder implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = true;
        InterstitialAd _this = (InterstitialAd) _args.get(0);
        InterstitialListener _listener = (InterstitialListener) _args.get(1);
        int i = BidMachineAdapter.sequenceA + 21;
        BidMachineAdapter.sequenceB = i % 128;
        // z remains true only for an even sum, in which case the bind still runs and throw null
        // follows; e.g. sequenceA 1 gives 22, which is even.
        if (i % 2 != 0) {
            z = false;
        }
        BidMachineAdapter.bindInterstitialListener(_this, _listener);
        if (z) {
            throw null;
        }
        return null;
    }
}
