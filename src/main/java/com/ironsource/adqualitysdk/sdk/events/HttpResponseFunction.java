package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Returns the HTTP response of the TJPlacementData in args[0]. This method and getHttpResponse
 * both test callCounter + 75. With callCounter 1 the step is 76, so the response is returned and
 * callCounter becomes 125. An even callCounter ends in ArithmeticException inside the helper.
 */
public final class HttpResponseFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJPlacementData tJPlacementData = (TJPlacementData) args.get(0);
        int step = TapjoyClassLookup.callCounter + 75;
        TapjoyClassLookup.callIndex = step % 128;
        String httpResponse = TapjoyClassLookup.getHttpResponse(tJPlacementData);
        if (step % 2 != 0) {
            int trap = 4 / 0;
        }
        TapjoyClassLookup.callCounter = (TapjoyClassLookup.callIndex + 49) % 128;
        return httpResponse;
    }
}
