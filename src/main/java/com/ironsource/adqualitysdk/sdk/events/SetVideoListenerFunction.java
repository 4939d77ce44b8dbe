package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

/**
 * Sets args[1] as the video listener of the TJPlacement in args[0] and returns null. The outcome
 * depends on callIndex at entry. With 0, step is 93, setVideoListener leaves callCounter at 65,
 * and next = 176 is even, so null is returned. An odd callIndex makes the helper throw
 * NullPointerException after the listener is already set.
 */
public final class SetVideoListenerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJPlacement placement = (TJPlacement) args.get(0);
        TJPlacementVideoListener listener = (TJPlacementVideoListener) args.get(1);
        int step = TapjoyClassLookup.callIndex + 93;
        TapjoyClassLookup.callCounter = step % 128;
        TapjoyClassLookup.setVideoListener(placement, listener);
        if (step % 2 == 0) {
            int trap = 30 / 0;
        }
        int next = TapjoyClassLookup.callCounter + 111;
        TapjoyClassLookup.callIndex = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        throw null;
    }
}
