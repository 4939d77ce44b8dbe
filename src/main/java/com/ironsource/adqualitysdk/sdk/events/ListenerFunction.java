package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import java.util.List;

/**
 * Returns the TJPlacementListener of the TJPlacement in args[0] through getListener. callCounter +
 * 111 and the helper's callCounter + 7 have the same parity. So an odd callCounter returns the
 * listener, and an even one throws NullPointerException inside the helper.
 */
public final class ListenerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJPlacement placement = (TJPlacement) args.get(0);
        int step = TapjoyClassLookup.callCounter + 111;
        TapjoyClassLookup.callIndex = step % 128;
        TJPlacementListener listener = TapjoyClassLookup.getListener(placement);
        if (step % 2 != 0) {
            int trap = 32 / 0;
        }
        TapjoyClassLookup.callCounter = (TapjoyClassLookup.callIndex + 55) % 128;
        return listener;
    }
}
