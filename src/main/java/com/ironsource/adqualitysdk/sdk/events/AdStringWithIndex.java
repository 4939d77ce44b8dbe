/*
 * Reads a string at an Integer index from an Ad through BidMachineAdapter.readAdString, the Ad
 * being argument 0 and the index argument 1.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdStringWithIndex implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = true;
        Ad _this = (Ad) _args.get(0);
        int _index = ((Integer) _args.get(1)).intValue();
        int i = BidMachineAdapter.sequenceA + 1;
        BidMachineAdapter.sequenceB = i % 128;
        // z stays true only for an even sum; e.g. sequenceA 3 gives 4, so the read runs and throw
        // null follows; an odd sum skips that branch and returns the string.
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            BidMachineAdapter.readAdString(_this, _index);
            throw null;
        }
        Object obj = BidMachineAdapter.readAdString(_this, _index);
        int i2 = BidMachineAdapter.sequenceA + 57;
        BidMachineAdapter.sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }
}
