/*
 * Adapter function that casts its first argument to AdColonyReward and returns
 * AdColonyBridge.isRewardValid for it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

public final class IsRewardValidHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        return AdColonyBridge.isRewardValid((AdColonyReward) args.get(0));
    }
}
