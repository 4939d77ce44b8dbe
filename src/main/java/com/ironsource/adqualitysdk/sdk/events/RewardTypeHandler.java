/*
 * Exposes getRewardType as a framework function that returns the type of the Reward passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.my.target.ads.Reward;

import java.util.List;

public final class RewardTypeHandler implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // An empty list or a first argument that is not a Reward throws here.
        Reward reward = (Reward) args.get(0);
        int counter = MyTargetAdapter.rotationIndex + 45;
        MyTargetAdapter.rotationSeed = counter % 128;
        int zero1 = counter % 2;
        String value = MyTargetAdapter.getRewardType(reward);
        int counter2 = MyTargetAdapter.rotationSeed + 31;
        MyTargetAdapter.rotationIndex = counter2 % 128;
        int zero2 = counter2 % 2;
        return value;
    }
}
