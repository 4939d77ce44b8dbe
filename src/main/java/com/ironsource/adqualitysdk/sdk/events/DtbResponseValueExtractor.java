/*
 * Adapter function returning the string that AmazonAdHelper.readResponseString reads from the
 * DTBAdResponse passed first, on the path where callCounter+63 is odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseValueExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callCounter + 63;
        AmazonAdHelper.callPhase = step % 128;
        if (step % 2 != 0) {
            String value = AmazonAdHelper.readResponseString(response);
            // callCounter is not changed on this path, so callPhase is overwritten from the same
            // base: callCounter 0 gives 63 first and then 75.
            int next = AmazonAdHelper.callCounter + 75;
            AmazonAdHelper.callPhase = next % 128;
            return value;
        }
        AmazonAdHelper.readResponseString(response);
        throw null;
    }
}
