/*
 * Reads an indexed string from an Ad through BidMachineAdapter.readIndexedAdString, taking the Ad
 * as the first argument and an Integer index as the second; sequenceB is set from sequenceA before
 * the read and sequenceA from sequenceB after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdIndexedString implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        Ad _this = (Ad) _args.get(0);
        int _index = ((Integer) _args.get(1)).intValue();
        int i = BidMachineAdapter.sequenceB + 63;
        BidMachineAdapter.sequenceA = i % 128;
        int i2 = i % 2;
        Object obj = BidMachineAdapter.readIndexedAdString(_this, _index);
        int i3 = BidMachineAdapter.sequenceA + 45;
        BidMachineAdapter.sequenceB = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }
}
