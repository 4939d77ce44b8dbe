/*
 * Adapter function returning the String-to-String map that AmazonAdHelper.extractParams builds
 * from the DTBAdResponse passed first. The shared counters are advanced before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;
import java.util.Map;

public final class DtbResponseParamsExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callCounter + 25;
        AmazonAdHelper.callPhase = step % 128;
        Map<String, String> params = AmazonAdHelper.extractParams(response);
        // This chains off the callPhase written above: callCounter 2 gives callPhase 27, and then
        // callCounter becomes (27+103)%128 = 2.
        int next = AmazonAdHelper.callPhase + 103;
        AmazonAdHelper.callCounter = next % 128;
        return params;
    }
}
