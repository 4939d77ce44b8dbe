/*
 * Adapter function returning the list of DTBAdSize objects that AmazonAdHelper.extractSizes reads
 * from the DTBAdResponse in the first argument. Only callCounter is written, and it is written
 * twice.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeListExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int step = AmazonAdHelper.callPhase + 99;
        AmazonAdHelper.callCounter = step % 128;
        List<DTBAdSize> sizes = AmazonAdHelper.extractSizes(response);
        // Both writes read callPhase, so only this one lasts: callPhase 60 leaves callCounter at
        // 79.
        int next = AmazonAdHelper.callPhase + 19;
        AmazonAdHelper.callCounter = next % 128;
        return sizes;
    }
}
