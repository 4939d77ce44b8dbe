/*
 * Returns the demand source of the ImpressionData passed first, through
 * FairBidBridge.getDemandSource. An even callCounter + 101 still performs the lookup, then throws
 * NullPointerException instead of returning.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class DemandSourceFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        int counter = FairBidBridge.callCounter + 101;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            return FairBidBridge.getDemandSource(p);
        }
        FairBidBridge.getDemandSource(p);
        throw null;
    }
}
