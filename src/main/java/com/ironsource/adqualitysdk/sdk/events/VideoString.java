/*
 * Reads a string from an Ad.Video through BidMachineAdapter.readVideoString, setting sequenceB
 * from sequenceA both before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class VideoString implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = false;
        Ad.Video _this = (Ad.Video) _args.get(0);
        int i = BidMachineAdapter.sequenceA + 25;
        BidMachineAdapter.sequenceB = i % 128;
        // E.g. sequenceA 1 gives 26, even, so z is set and throw null follows the read; sequenceA
        // 0 gives 25 and the string is returned.
        if (i % 2 == 0) {
            z = true;
        }
        Object obj = BidMachineAdapter.readVideoString(_this);
        if (z) {
            throw null;
        }
        int i2 = BidMachineAdapter.sequenceA + 49;
        BidMachineAdapter.sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }
}
