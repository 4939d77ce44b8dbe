package com.ironsource.adqualitysdk.sdk.events;

import com.vungle.warren.model.Placement;

import java.util.List;

public final class PlacementValidator implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Placement placement = (Placement) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = VungleHelpers.flowCounter + 53;
        VungleHelpers.flowState = next % 128;
        boolean odd = next % 2 != 0;
        boolean checked = VungleHelpers.checkPlacement(placement);
        if (odd) {
            int crash = 47 / 0;
        }
        int next2 = VungleHelpers.flowState + 63;
        VungleHelpers.flowCounter = next2 % 128;
        // Reached only when next was even; with flowCounter at 1, flowState becomes 54 and next2
        // is 117, which is odd, so the result is returned.
        if (next2 % 2 != 0) {
            return checked;
        }
        throw null;
    }
}
