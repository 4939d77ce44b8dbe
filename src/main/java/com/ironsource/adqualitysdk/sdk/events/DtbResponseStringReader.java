/*
 * Adapter function that reads a string from the DTBAdResponse in the first argument through
 * AmazonAdHelper.readString. The value is returned only when both callPhase+3 and callPhase+109
 * are even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseStringReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callPhase + 3;
        AmazonAdHelper.callCounter = step % 128;
        if (step % 2 == 0) {
            String value = AmazonAdHelper.readString(response);
            // callPhase is not written in between, so this parity always matches the first check:
            // callPhase 1 gives 4 and then 110, both even, and callCounter ends at 110.
            int next = AmazonAdHelper.callPhase + 109;
            AmazonAdHelper.callCounter = next % 128;
            if (next % 2 == 0)
                return value;
            throw null;
        }
        AmazonAdHelper.readString(response);
        throw null;
    }
}
