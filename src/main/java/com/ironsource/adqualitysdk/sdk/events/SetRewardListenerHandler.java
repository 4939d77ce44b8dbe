/*
 * Adapter function that fetches argument 0 as an AdColonyRewardListener through TypedArgs.getArg,
 * hands it to AdColonyBridge.setRewardListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

public final class SetRewardListenerHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        AdColonyBridge.setRewardListener((AdColonyRewardListener) TypedArgs.getArg(args, 0, AdColonyRewardListener.class));
        return null;
    }
}
