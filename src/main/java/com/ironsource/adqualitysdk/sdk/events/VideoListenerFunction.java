package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

/**
 * Returns the video listener of the TJPlacement in args[0] when callCounter is odd at entry. With
 * 1, callIndex becomes 6, and next = 91 and last = 87 are both odd. An even callCounter makes next
 * even, so ArithmeticException is raised after the listener is read.
 */
public final class VideoListenerFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJPlacement tJPlacement = (TJPlacement) args.get(0);
        int step = TapjoyClassLookup.callCounter + 5;
        TapjoyClassLookup.callIndex = step % 128;
        int next = TapjoyClassLookup.callIndex + 85;
        TapjoyClassLookup.callCounter = next % 128;
        TJPlacementVideoListener videoListener = tJPlacement.getVideoListener();
        if (next % 2 == 0) {
            int trap = 5 / 0;
        }
        int last = TapjoyClassLookup.callIndex + 81;
        TapjoyClassLookup.callCounter = last % 128;
        if (last % 2 != 0) {
            return videoListener;
        }
        throw null;
    }
}
