/*
 * Reads a token from AdRequestParameters through BidMachineAdapter.readRequestToken and returns it
 * only when the second counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class RequestParamsToken implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        AdRequestParameters _this = (AdRequestParameters) _args.get(0);
        int i = BidMachineAdapter.sequenceA + 35;
        BidMachineAdapter.sequenceB = i % 128;
        int i2 = i % 2;
        Object obj = BidMachineAdapter.readRequestToken(_this);
        int i3 = BidMachineAdapter.sequenceB + 61;
        BidMachineAdapter.sequenceA = i3 % 128;
        // E.g. sequenceA 0 makes sequenceB 35, then 35 + 61 = 96 is even, so the token is
        // returned; an odd sum throws NullPointerException.
        if (!(i3 % 2 != 0)) {
            return obj;
        }
        throw null;
    }
}
