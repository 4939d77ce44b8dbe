/*
 * Adapter function that casts its first argument to AdColonyReward and returns
 * AdColonyBridge.getRewardType for it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

public final class GetRewardTypeHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        return AdColonyBridge.getRewardType((AdColonyReward) args.get(0));
    }
}
