/*
 * Fetches the InneractiveAdRequest held by an InneractiveAdSpot through FyberAdapter.readAdRequest
 * and returns it, setting sequenceB from sequenceA first and sequenceA from sequenceB afterwards.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotRequestGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        InneractiveAdSpot _this = (InneractiveAdSpot) _args.get(0);
        int i = FyberAdapter.sequenceA + 3;
        FyberAdapter.sequenceB = i % 128;
        boolean z = true;
        // An even sum keeps z true: the request is read and discarded, then throw null raises
        // NullPointerException; e.g. sequenceA 0 gives 3, odd, so the normal path runs.
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            FyberAdapter.readAdRequest(_this);
            throw null;
        }
        InneractiveAdRequest readAdRequest = FyberAdapter.readAdRequest(_this);
        int i2 = FyberAdapter.sequenceB + 49;
        FyberAdapter.sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return readAdRequest;
    }
}
