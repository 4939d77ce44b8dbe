/*
 * Returns the value BidMachineAdapter.readRequestParams reads from the AdRequestParameters in the
 * first argument; sequenceB is set from sequenceA before the read and sequenceA from the new
 * sequenceB after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class RequestParamsString implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        AdRequestParameters _this = (AdRequestParameters) _args.get(0);
        int i = BidMachineAdapter.sequenceA + 65;
        BidMachineAdapter.sequenceB = i % 128;
        int i2 = i % 2;
        Object obj = BidMachineAdapter.readRequestParams(_this);
        int i3 = BidMachineAdapter.sequenceB + 87;
        BidMachineAdapter.sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }
}
