/*
 * Binds a RewardedListener (argument 1) to a RewardedAd (argument 0) through
 * BidMachineAdapter.bindRewardedListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.List;

public final class RewardedListenerBinder implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        int i = 3;
        RewardedAd _this = (RewardedAd) _args.get(0);
        RewardedListener _listener = (RewardedListener) _args.get(1);
        int i2 = BidMachineAdapter.sequenceB + 93;
        BidMachineAdapter.sequenceA = i2 % 128;
        // i acts as a flag: 38 marks an odd sum, after which the bind is followed by throw null;
        // e.g. sequenceB 1 gives 94, even, so i stays 3 and the method reaches return null.
        if (i2 % 2 != 0) {
            i = 38;
        }
        BidMachineAdapter.bindRewardedListener(_this, _listener);
        if (i == 38) {
            throw null;
        }
        int i3 = BidMachineAdapter.sequenceB + 83;
        BidMachineAdapter.sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
