/*
 * Adapter function that returns an interned string from FacebookHelper.buildString. The counter
 * parity chooses the numeric first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.List;

public final class FacebookEmptyStringProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        int i = FacebookHelper.sequenceCounter + 57;
        int i1 = FacebookHelper.sequenceState = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 39;
        FacebookHelper.sequenceCounter = i3 % 128;
        // makeMeasureSpec(0, 0) is 0, so an odd i3 passes 35 and an even i3 passes 127.
        String dataString = FacebookHelper.buildString((i3 % 2 != 0 ? 3 : 38) != 38 ? View.MeasureSpec.makeMeasureSpec(0, 0) + 35
                : 127 - View.MeasureSpec.makeMeasureSpec(0, 0),
                "")
                .intern();
        // Reads sequenceState once and reuses it. For example, seq 11 gives i4 94, which is even,
        // so sequenceCounter becomes 110 and the string is returned.
        int seq = FacebookHelper.sequenceState;
        int i4 = seq + 83;
        FacebookHelper.sequenceCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 81 : 32) != 81) {
            seq += 99;
            FacebookHelper.sequenceCounter = seq % 128;
            int i5 = seq % 2;
            return dataString;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
