/*
 * Takes the first argument as a String, maps it to a FairBid ad type through
 * FairBidBridge.adTypeOf, and returns the result, stepping the shared bridge counters before and
 * after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeFromStringFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        String p = (String) args.get(0);
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 111) % 128;
        Constants.AdType temp = FairBidBridge.adTypeOf(p);
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 65) % 128;
        return temp;
    }
}
