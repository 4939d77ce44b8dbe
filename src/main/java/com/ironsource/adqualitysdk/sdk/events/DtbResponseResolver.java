/*
 * Adapter function that passes the DTBAdResponse given first to AmazonAdHelper.resolveResponse and
 * returns its result when callCounter+123 is odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseResolver implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callCounter + 123;
        AmazonAdHelper.callPhase = step % 128;
        // With callCounter 0, step is 123, which is odd, so the resolved value is returned and
        // callPhase becomes 123.
        if (step % 2 != 0)
            return AmazonAdHelper.resolveResponse(response);
        AmazonAdHelper.resolveResponse(response);
        throw null;
    }
}
