/*
 * Reads a string from an Ad.Display through BidMachineAdapter.readDisplayString, stepping
 * sequenceA before the read and sequenceB after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class DisplayString implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        Ad.Display _this = (Ad.Display) _args.get(0);
        int i = BidMachineAdapter.sequenceB + 105;
        BidMachineAdapter.sequenceA = i % 128;
        int i1 = i % 2;
        Object obj = BidMachineAdapter.readDisplayString(_this);
        int i2 = BidMachineAdapter.sequenceA + 25;
        BidMachineAdapter.sequenceB = i2 % 128;
        // An even sum ends the call with ArithmeticException from 92 / 0; e.g. sequenceA 1 gives
        // 26, so the value is not returned.
        if (i2 % 2 == 0) {
            int i3 = 92 / 0;
        }
        return obj;
    }
}
