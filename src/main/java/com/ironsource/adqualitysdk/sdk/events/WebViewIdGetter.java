/*
 * Returns the boxed resource id R.id.inneractive_webview_mraid and ignores its arguments; every
 * sum is taken from the sequenceA value read at entry, so the earlier writes to sequenceB are
 * overwritten.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.telvebex.android.R;

import java.util.List;

public final class WebViewIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        int sequence = FyberAdapter.sequenceA;
        int i = sequence + 47;
        FyberAdapter.sequenceB = i % 128;
        int i1 = i % 2;
        int i2 = sequence + 5;
        FyberAdapter.sequenceB = i2 % 128;
        int i3 = i2 % 2;
        Object valueOf = Integer.valueOf(R.id.inneractive_webview_mraid);
        int i4 = sequence + 25;
        int i5 = i4 % 128;
        FyberAdapter.sequenceB = i5;
        // From sequenceA 0: 25 is odd, so sequenceB becomes 25, then 25 + 21 = 46 sets sequenceA
        // to 46, even, so no division happens and the id is returned.
        if (i4 % 2 == 0) {
            throw null;
        }
        i5 += 21;
        FyberAdapter.sequenceA = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 5 / 0;
        }
        return valueOf;
    }
}
