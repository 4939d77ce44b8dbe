/*
 * Returns the result of FyberAdapter.isSpotValid for the InneractiveAdSpot in the first argument
 * as a Boolean; sequenceA is set from sequenceB before the check and sequenceB from the new
 * sequenceA after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotFlagGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveAdSpot _this = (InneractiveAdSpot) _args.get(0);
        int i = FyberAdapter.sequenceB + 81;
        FyberAdapter.sequenceA = i % 128;
        int i2 = i % 2;
        Object obj = Boolean.valueOf(FyberAdapter.isSpotValid(_this));
        int i3 = FyberAdapter.sequenceA + 85;
        FyberAdapter.sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }
}
