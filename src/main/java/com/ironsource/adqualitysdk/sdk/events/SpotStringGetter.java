/*
 * Reads a string from an InneractiveAdSpot through FyberAdapter.readSpotString; two sums on
 * sequenceA decide whether it is returned.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotStringGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveAdSpot _this = (InneractiveAdSpot) _args.get(0);
        int i = FyberAdapter.sequenceA + 73;
        FyberAdapter.sequenceB = i % 128;
        Object obj = FyberAdapter.readSpotString(_this);
        if (i % 2 == 0) {
            int i3 = 39 / 0;
        }
        // sequenceA is not written in this method, so from sequenceA 0 the first sum 73 is odd and
        // no division happens, and 0 + 43 = 43 is odd, so the string is returned.
        int i2 = FyberAdapter.sequenceA + 43;
        FyberAdapter.sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            return obj;
        }
        throw null;
    }
}
