/*
 * Ignores its arguments and returns the boolean from FairBidBridge.isStarted, advancing callSeed
 * before the call and callCounter after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class AssertStartedFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 13) % 128;
        boolean temp = FairBidBridge.isStarted();
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 53) % 128;
        return temp;
    }
}
