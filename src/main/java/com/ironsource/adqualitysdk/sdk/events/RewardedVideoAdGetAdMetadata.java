/*
 * Returns the ad metadata of the RewardedVideoAd that the caller supplies at index 0 of args.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedVideoAdGetAdMetadata implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((RewardedVideoAd) TypedArgs.getArg(args, 0x0, RewardedVideoAd.class)).getAdMetadata();
    }
}
