package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacement;

import java.util.List;

public final class TapjoyPlacementNameFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        // Throws IndexOutOfBoundsException on an empty list and ClassCastException if the first
        // argument is not a TJPlacement.
        TJPlacement placement = (TJPlacement) args.get(0);
        // The return depends on the parity of callIndex plus 87 and plus 53. Example: with
        // callIndex 0, step is 87, which is odd, so the division is skipped; next is 53, also odd,
        // so the placement name is returned. Both sums also update callCounter modulo 128.
        int step = TapjoyClassLookup.callIndex + 87;
        TapjoyClassLookup.callCounter = step % 128;
        String placementName = TapjoyClassLookup.getPlacementName(placement);
        if (step % 2 == 0) {
            int trap = 42 / 0;
        }
        int next = TapjoyClassLookup.callIndex + 53;
        TapjoyClassLookup.callCounter = next % 128;
        if (next % 2 != 0) {
            return placementName;
        }
        throw null;
    }
}
