/*
 * Returns the creative id of the ImpressionData passed first. The branch is chosen from callSeed +
 * 119; an odd sum still makes the call and then throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class CreativeIdFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        int counter = FairBidBridge.callSeed + 119;
        FairBidBridge.callCounter = counter % 128;
        if (counter % 2 == 0) {
            return FairBidBridge.getCreativeId(p);
        }
        FairBidBridge.getCreativeId(p);
        throw null;
    }
}
