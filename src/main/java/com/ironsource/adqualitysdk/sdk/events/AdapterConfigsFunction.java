/*
 * Casts the first argument to a MediationConfig and returns its adapter configuration list through
 * FairBidBridge.getAdapterConfigurations. It updates callCounter before the call and callSeed
 * after it, so the next caller sees both values changed.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

public final class AdapterConfigsFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        MediationConfig p = ((MediationConfig) args.get(0));
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 49) % 128;
        List<AdapterConfiguration> temp = FairBidBridge.getAdapterConfigurations(p);
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 97) % 128;
        return temp;
    }
}
