package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Returns the placement name of the TJPlacementData in args[0] through getDataPlacementName. It
 * returns only when callCounter is odd, as with the initial 1. Then both callCounter + 63 and the
 * helper's callCounter + 69 are even (64 and 70). An even callCounter makes the helper throw
 * NullPointerException.
 */
public final class DataPlacementNameFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJPlacementData tJPlacementData = (TJPlacementData) args.get(0);
        int step = TapjoyClassLookup.callCounter + 63;
        TapjoyClassLookup.callIndex = step % 128;
        if (step % 2 == 0) {
            return TapjoyClassLookup.getDataPlacementName(tJPlacementData);
        }
        TapjoyClassLookup.getDataPlacementName(tJPlacementData);
        throw null;
    }
}
