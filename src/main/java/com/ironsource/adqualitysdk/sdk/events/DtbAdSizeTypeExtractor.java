/*
 * Adapter function returning the AdType that AmazonAdHelper.extractSizeType reports for the
 * DTBAdSize passed first. It updates the helper counters in a chain.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeTypeExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdSize size = (DTBAdSize) list.get(0);
        int step = AmazonAdHelper.callPhase + 21;
        AmazonAdHelper.callCounter = step % 128;
        AdType type = AmazonAdHelper.extractSizeType(size);
        // This reads the callCounter set above: callPhase 110 gives callCounter 3, and then
        // callPhase 18.
        int next = AmazonAdHelper.callCounter + 15;
        AmazonAdHelper.callPhase = next % 128;
        return type;
    }
}
