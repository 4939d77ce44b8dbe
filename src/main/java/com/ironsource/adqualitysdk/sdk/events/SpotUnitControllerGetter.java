/*
 * Returns the selected InneractiveUnitController of an InneractiveAdSpot, obtained with
 * getSelectedUnitController, while stepping sequenceA and sequenceB back and forth four times on
 * the returning path.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class SpotUnitControllerGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = false;
        InneractiveAdSpot _this = (InneractiveAdSpot) _args.get(0);
        int i = FyberAdapter.sequenceB + 101;
        FyberAdapter.sequenceA = i % 128;
        int i1 = i % 2;
        int i6 = FyberAdapter.sequenceA + 63;
        FyberAdapter.sequenceB = i6 % 128;
        // The second sum decides the path: from sequenceB 0, sequenceA becomes 101 and 101 + 63 =
        // 164 is even, so z is true and the controller is fetched, then throw null raises
        // NullPointerException; an odd sum returns it.
        if (i6 % 2 == 0) {
            z = true;
        }
        if (!z) {
            InneractiveUnitController inneractiveUnitController = _this.getSelectedUnitController();
            int i2 = FyberAdapter.sequenceA + 41;
            FyberAdapter.sequenceB = i2 % 128;
            int i3 = i2 % 2;
            int i4 = FyberAdapter.sequenceB + 111;
            FyberAdapter.sequenceA = i4 % 128;
            int i5 = i4 % 2;
            return inneractiveUnitController;
        }
        _this.getSelectedUnitController();
        throw null;
    }
}
