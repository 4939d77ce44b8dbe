/*
 * Returns the PlacementType of the ImpressionData passed first. callSeed is set before the call,
 * then recomputed after it from the callCounter that getPlacementType writes. Only an odd
 * callCounter + 11 lets the value be returned.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

import java.util.List;

public final class PlacementTypeFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 59) % 128;
        PlacementType temp = FairBidBridge.getPlacementType(p);
        int counter = FairBidBridge.callCounter + 11;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            return temp;
        }
        throw null;
    }
}
