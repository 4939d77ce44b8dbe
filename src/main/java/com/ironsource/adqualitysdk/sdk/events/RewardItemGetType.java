/*
 * Returns the reward type reported by the RewardItem found at index 0 of args.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardItemGetType implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((RewardItem) TypedArgs.getArg(args, 0x0, RewardItem.class)).getType();
    }
}
