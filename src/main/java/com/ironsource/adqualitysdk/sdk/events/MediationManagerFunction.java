/*
 * Ignores its arguments and returns the MediationManager singleton from
 * FairBidBridge.getMediationManager, writing callCounter before the call and callSeed after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 29) % 128;
        MediationManager temp = FairBidBridge.getMediationManager();
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 41) % 128;
        return temp;
    }
}
