/*
 * Returns the reward amount of the RewardItem passed as the first element of args.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardItemGetAmount implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((RewardItem) TypedArgs.getArg(args, 0x0, RewardItem.class)).getAmount();
    }
}
