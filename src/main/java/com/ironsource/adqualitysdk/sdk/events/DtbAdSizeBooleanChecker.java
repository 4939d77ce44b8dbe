/*
 * Adapter function that reports, as a boxed Boolean, whether AmazonAdHelper.isSizeValid accepts
 * the DTBAdSize passed first. It rewrites the helper's callPhase from callCounter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeBooleanChecker implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdSize size = (DTBAdSize) list.get(0);
        int step = AmazonAdHelper.callCounter + 45;
        AmazonAdHelper.callPhase = step % 128;
        boolean valid = AmazonAdHelper.isSizeValid(size);
        int next = AmazonAdHelper.callCounter + 87;
        AmazonAdHelper.callPhase = next % 128;
        // The primitive result is autoboxed to Boolean because invoke returns Object.
        return valid;
    }
}
