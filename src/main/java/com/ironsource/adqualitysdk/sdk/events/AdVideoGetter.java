/*
 * Returns the video part of an Ad read by BidMachineAdapter.readAdVideo, setting sequenceB from
 * sequenceA before the read and sequenceA from the new sequenceB after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdVideoGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        Ad _this = (Ad) _args.get(0);
        int i = BidMachineAdapter.sequenceA + 29;
        BidMachineAdapter.sequenceB = i % 128;
        int i1 = i % 2;
        Object obj = BidMachineAdapter.readAdVideo(_this);
        int i2 = BidMachineAdapter.sequenceB + 75;
        BidMachineAdapter.sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }
}
