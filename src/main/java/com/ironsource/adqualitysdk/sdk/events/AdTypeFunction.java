/*
 * Casts the first argument to an ad type and returns its placement type through FairBidBridge.
 * When callCounter + 55 is even, it still performs the lookup but then throws
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        Constants.AdType p = ((Constants.AdType) args.get(0));
        int counter = FairBidBridge.callCounter + 55;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            return FairBidBridge.getPlacementTypeOf(p);
        }
        FairBidBridge.getPlacementTypeOf(p);
        throw null;
    }
}
