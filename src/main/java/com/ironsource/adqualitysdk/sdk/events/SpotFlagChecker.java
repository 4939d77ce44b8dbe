/*
 * Boxes the boolean FyberAdapter.checkSpot gives for an InneractiveAdSpot and returns it, unless
 * an odd sum of sequenceB plus 53 leads to 39 / 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotFlagChecker implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = true;
        InneractiveAdSpot _this = (InneractiveAdSpot) _args.get(0);
        int i = FyberAdapter.sequenceB + 53;
        FyberAdapter.sequenceA = i % 128;
        // E.g. sequenceB 1 gives 54, even, so z turns false and the Boolean is returned.
        if (i % 2 == 0) {
            z = false;
        }
        Object obj = Boolean.valueOf(FyberAdapter.checkSpot(_this));
        if (z) {
            int i2 = 39 / 0;
        }
        return obj;
    }
}
