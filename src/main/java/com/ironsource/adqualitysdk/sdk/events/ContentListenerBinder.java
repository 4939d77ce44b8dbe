/*
 * Sets a VideoContentListener as the events listener of an InneractiveContentController, then
 * returns null. The first two updates to sequenceB use the sequenceA value captured at entry, and
 * later sums read sequenceA afresh.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.List;

public final class ContentListenerBinder implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = true;
        InneractiveContentController inneractiveContentController = (InneractiveContentController) _args.get(0);
        VideoContentListener _listener = (VideoContentListener) _args.get(1);
        // Both sums below use this one snapshot, so the second write to sequenceB overwrites the
        // first.
        int sequence = FyberAdapter.sequenceA;
        int i1 = sequence + 93;
        FyberAdapter.sequenceB = i1 % 128;
        int i2 = i1 % 2;
        int i = sequence + 55;
        FyberAdapter.sequenceB = i % 128;
        if (!(i % 2 == 0)) {
            z = false;
        }
        inneractiveContentController.setEventsListener(_listener);
        if (z) {
            throw null;
        }
        // Only an odd sum passes here; e.g. sequenceA 0 gives 119, so sequenceB is 119, then 119 +
        // 63 = 182 makes sequenceA 54, even, so no division happens and null is returned.
        int i3 = FyberAdapter.sequenceA + 119;
        int i4 = i3 % 128;
        FyberAdapter.sequenceB = i4;
        if (i3 % 2 == 0) {
            throw null;
        }
        i4 += 63;
        FyberAdapter.sequenceA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 84 / 0;
        }
        return null;
    }
}
