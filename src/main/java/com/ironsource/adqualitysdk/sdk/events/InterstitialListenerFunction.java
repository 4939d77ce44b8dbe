/*
 * Registers the InterstitialListener passed first through FairBidBridge.setInterstitialListener
 * and returns null. The parity of callCounter + 27 is fixed before the call, so an even sum fails
 * only after the listener is already set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InterstitialListener p = ((InterstitialListener) args.get(0));
        int counter = FairBidBridge.callCounter + 27;
        FairBidBridge.callSeed = counter % 128;
        FairBidBridge.setInterstitialListener(p);
        if (counter % 2 == 0) {
            // Always throws ArithmeticException
            int trap = 76 / 0;
        }
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 111) % 128;
        return null;
    }
}
