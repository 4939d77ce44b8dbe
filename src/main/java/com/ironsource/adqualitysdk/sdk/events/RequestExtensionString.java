/*
 * Reads a string from a RequestExtension through BidMachineAdapter.readExtensionString, stepping
 * sequenceB before the read and sequenceA after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.bidmachine.protobuf.RequestExtension;

import java.util.List;

public final class RequestExtensionString implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = true;
        RequestExtension _this = (RequestExtension) _args.get(0);
        int i = BidMachineAdapter.sequenceA + 29;
        BidMachineAdapter.sequenceB = i % 128;
        // Even sums keep z true, so the read is followed by NullPointerException from throw null;
        // e.g. sequenceA 3 gives 32, even, while sequenceA 0 gives 29, odd, and the string is
        // returned.
        if (i % 2 != 0) {
            z = false;
        }
        Object obj = BidMachineAdapter.readExtensionString(_this);
        if (z) {
            throw null;
        }
        int i2 = BidMachineAdapter.sequenceB + 17;
        BidMachineAdapter.sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }
}
