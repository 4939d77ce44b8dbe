/*
 * Adapter function that returns the string AmazonAdHelper.extractResponseString reads from the
 * DTBAdResponse in the first slot, when callCounter+67 is odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseStringExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callCounter + 13;
        AmazonAdHelper.callPhase = step % 128;
        String value = AmazonAdHelper.extractResponseString(response);
        // This reads callCounter rather than the callPhase just written, so it overrides the
        // earlier value: callCounter 0 gives next 67, which is odd, and the string is returned.
        int next = AmazonAdHelper.callCounter + 67;
        AmazonAdHelper.callPhase = next % 128;
        if (next % 2 != 0)
            return value;
        throw null;
    }
}
