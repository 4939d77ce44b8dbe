/*
 * Adapter function that hands the DTBAdSize given first to AmazonAdHelper.resolveSize and returns
 * the result when callPhase+1 is even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeResolver implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdSize size = (DTBAdSize) list.get(0);
        int step = AmazonAdHelper.callPhase + 1;
        AmazonAdHelper.callCounter = step % 128;
        // For example, callPhase 127 yields step 128, which is even, and callCounter wraps to 0.
        if (step % 2 == 0)
            return AmazonAdHelper.resolveSize(size);
        AmazonAdHelper.resolveSize(size);
        throw null;
    }
}
