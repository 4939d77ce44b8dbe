/*
 * Returns the ad type of the Placement passed first, through FairBidBridge.getAdType. An odd
 * callCounter + 39 returns the value after setting callSeed from the updated callCounter. An even
 * sum reads the type and then throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class PlacementAdTypeFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        Placement p = ((Placement) args.get(0));
        int counter = FairBidBridge.callCounter + 39;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            Constants.AdType temp = FairBidBridge.getAdType(p);
            FairBidBridge.callSeed = (FairBidBridge.callCounter + 107) % 128;
            return temp;
        }
        FairBidBridge.getAdType(p);
        throw null;
    }
}
