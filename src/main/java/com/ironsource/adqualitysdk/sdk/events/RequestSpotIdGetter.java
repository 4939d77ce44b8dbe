/*
 * Returns the spot id of an InneractiveAdRequest, chaining three counter steps between sequenceA
 * and sequenceB whose parities decide between returning and throwing.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

public final class RequestSpotIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = false;
        InneractiveAdRequest _this = (InneractiveAdRequest) _args.get(0);
        int i1 = FyberAdapter.sequenceA + 83;
        FyberAdapter.sequenceB = i1 % 128;
        int i3 = i1 % 2;
        // Trace from sequenceA 0: sequenceB becomes 83, then 182 is even so z stays false;
        // sequenceA becomes 54, then 141 is odd and the spot id is returned.
        int i = FyberAdapter.sequenceB + 99;
        FyberAdapter.sequenceA = i % 128;
        if (i % 2 != 0) {
            z = true;
        }
        Object spotId = _this.getSpotId();
        if (z) {
            int i4 = 57 / 0;
        }
        int i2 = FyberAdapter.sequenceA + 87;
        FyberAdapter.sequenceB = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return spotId;
        }
        throw null;
    }
}
