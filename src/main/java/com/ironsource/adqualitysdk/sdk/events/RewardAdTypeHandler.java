/*
 * Returns the reward type of the RewardVideoAD passed first. When branchSeed is odd, branchSeed +
 * 41 is even and is stored in branchState, which then passes getRewardType's own checks; for
 * example, seed 1 gives 42.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

public final class RewardAdTypeHandler implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> parameters, CallContext caller) {
        RewardVideoAD ad = (RewardVideoAD) parameters.get(0);
        int next = AdClassRegistry.branchSeed + 41;
        AdClassRegistry.branchState = next % 128;
        if ((next % 2 != 0 ? 61 : 22) == 22) {
            return AdClassRegistry.getRewardType(ad);
        }
        AdClassRegistry.getRewardType(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
