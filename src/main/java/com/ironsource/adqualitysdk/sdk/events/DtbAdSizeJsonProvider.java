/*
 * Adapter function that returns the JSONObject AmazonAdHelper.buildSizeJson produces for the
 * DTBAdSize in the first argument slot.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

import org.json.JSONObject;

public final class DtbAdSizeJsonProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdSize size = (DTBAdSize) list.get(0);
        int step = AmazonAdHelper.callPhase + 11;
        AmazonAdHelper.callCounter = step % 128;
        // Parity is fixed before the JSON is built: with callPhase 1, step is 12, which is even,
        // so the object is returned.
        boolean odd = step % 2 != 0;
        JSONObject json = AmazonAdHelper.buildSizeJson(size);
        if (odd) {
            int crash = 32 / 0;
        }
        return json;
    }
}
