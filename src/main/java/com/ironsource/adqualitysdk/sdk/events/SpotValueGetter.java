/*
 * Returns the value FyberAdapter.readSpotValue reads from an InneractiveAdSpot when sequenceA plus
 * 17 is odd; an even sum still reads it, then throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotValueGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveAdSpot _this = (InneractiveAdSpot) _args.get(0);
        int i = FyberAdapter.sequenceA + 17;
        FyberAdapter.sequenceB = i % 128;
        // E.g. sequenceA 0 gives 17, odd, so the value is returned.
        if (i % 2 != 0) {
            return FyberAdapter.readSpotValue(_this);
        }
        FyberAdapter.readSpotValue(_this);
        throw null;
    }
}
