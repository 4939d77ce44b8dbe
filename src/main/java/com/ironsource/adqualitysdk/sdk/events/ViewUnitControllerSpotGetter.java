/*
 * Returns the InneractiveAdSpot linked to an InneractiveAdViewUnitController, read through
 * FyberAdapter.readSpotFromController, only when sequenceB plus 23 is even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

public final class ViewUnitControllerSpotGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveAdViewUnitController _this = (InneractiveAdViewUnitController) _args.get(0);
        int i = FyberAdapter.sequenceB + 23;
        FyberAdapter.sequenceA = i % 128;
        // E.g. sequenceB 1 gives 24: sequenceA becomes 24, the spot is read, and sequenceB becomes
        // 95 before returning; an odd sum reads the spot and then throws NullPointerException.
        if (i % 2 == 0) {
            InneractiveAdSpot readSpotFromController = FyberAdapter.readSpotFromController(_this);
            int i2 = FyberAdapter.sequenceA + 71;
            FyberAdapter.sequenceB = i2 % 128;
            int i3 = i2 % 2;
            return readSpotFromController;
        }
        FyberAdapter.readSpotFromController(_this);
        throw null;
    }
}
