/*
 * Returns the variant id of the ImpressionData passed first. An odd callCounter + 87 reads it,
 * refreshes callCounter from callSeed and returns it. An even sum still calls getVariantId and
 * then throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class VariantIdFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        int counter = FairBidBridge.callCounter + 87;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            String temp = FairBidBridge.getVariantId(p);
            FairBidBridge.callCounter = (FairBidBridge.callSeed + 35) % 128;
            return temp;
        }
        FairBidBridge.getVariantId(p);
        throw null;
    }
}
