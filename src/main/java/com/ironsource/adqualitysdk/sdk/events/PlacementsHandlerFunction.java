/*
 * Returns the PlacementsHandler of the MediationManager passed first. The parity of callSeed + 45
 * is taken before the call, and an odd sum fails only after the handler has been fetched.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.List;

public final class PlacementsHandlerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        MediationManager p = ((MediationManager) args.get(0));
        int counter = FairBidBridge.callSeed + 45;
        FairBidBridge.callCounter = counter % 128;
        PlacementsHandler temp = FairBidBridge.getPlacementsHandler(p);
        if (counter % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 46 / 0;
        }
        return temp;
    }
}
