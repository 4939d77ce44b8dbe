/*
 * Reads an object held by an InneractiveFullscreenAdActivity through
 * FyberAdapter.readActivityObject and returns it, after setting sequenceB to sequenceA plus 107
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

public final class FullscreenActivityGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveFullscreenAdActivity _this = (InneractiveFullscreenAdActivity) _args.get(0);
        int i = FyberAdapter.sequenceA + 107;
        FyberAdapter.sequenceB = i % 128;
        // For sequenceA 1 the sum is 108, even, so 52 / 0 throws ArithmeticException after the
        // read.
        boolean z = i % 2 == 0;
        Object readActivityObject = FyberAdapter.readActivityObject(_this);
        if (z) {
            int i2 = 52 / 0;
        }
        return readActivityObject;
    }
}
