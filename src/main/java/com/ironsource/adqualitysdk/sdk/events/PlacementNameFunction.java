/*
 * Returns the name of the Placement passed first, behind two parity checks. callCounter + 39 must
 * be odd, and after the read callSeed + 117 must be even. Any other combination ends in
 * NullPointerException, with the read still done.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class PlacementNameFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        Placement p = ((Placement) args.get(0));
        int counter = FairBidBridge.callCounter + 39;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            String temp = FairBidBridge.getPlacementName(p);
            counter = FairBidBridge.callSeed + 117;
            FairBidBridge.callCounter = counter % 128;
            if (counter % 2 == 0) {
                return temp;
            }
            throw null;
        }
        FairBidBridge.getPlacementName(p);
        throw null;
    }
}
