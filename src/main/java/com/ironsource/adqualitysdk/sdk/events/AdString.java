/*
 * Returns the id that BidMachineAdapter.readAdId reads from an Ad, stepping sequenceB from
 * sequenceA before the read and sequenceA from sequenceB after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdString implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        Ad _this = (Ad) _args.get(0);
        int i = BidMachineAdapter.sequenceA + 33;
        BidMachineAdapter.sequenceB = i % 128;
        boolean z = false;
        // An even sum sets z, so after the read the division 81 / 0 raises ArithmeticException
        // instead of returning; e.g. sequenceA 1 gives 34, which is even.
        if (i % 2 == 0) {
            z = true;
        }
        Object obj = BidMachineAdapter.readAdId(_this);
        if (z) {
            int i4 = 81 / 0;
        }
        int i2 = BidMachineAdapter.sequenceB + 75;
        BidMachineAdapter.sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }
}
