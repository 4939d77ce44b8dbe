/*
 * Returns the value FyberAdapter.readControllerValue reads from an InneractiveUnitController when
 * sequenceA plus 109 is odd, storing that sum modulo 128 in sequenceB.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class UnitControllerGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveUnitController _this = (InneractiveUnitController) _args.get(0);
        int i = FyberAdapter.sequenceA + 109;
        FyberAdapter.sequenceB = i % 128;
        // E.g. sequenceA 1 gives 110, even: the value is read, then throw null follows.
        if (i % 2 != 0) {
            return FyberAdapter.readControllerValue(_this);
        }
        FyberAdapter.readControllerValue(_this);
        throw null;
    }
}
