/*
 * Registers the RewardedListener passed first through FairBidBridge.setRewardedListener and
 * returns null. The parity of callCounter + 7 is fixed beforehand, so an even sum fails only after
 * the listener is set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

public final class RewardedListenerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        RewardedListener p = ((RewardedListener) args.get(0));
        int counter = FairBidBridge.callCounter + 7;
        FairBidBridge.callSeed = counter % 128;
        FairBidBridge.setRewardedListener(p);
        if (counter % 2 == 0) {
            // Always throws ArithmeticException
            int trap = 87 / 0;
        }
        return null;
    }
}
