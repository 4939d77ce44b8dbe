package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardItemGetAmount implements AdFunction {

    @Override
    public final Object apply(List<Object> args, CallContext callContext) {
        // Reads the RewardItem at index 0; the int amount is returned boxed.
        return ((RewardItem) TypedArgs.getArg(args, 0x0, RewardItem.class)).getAmount();
    }
}
