/*
 * Adapter function that takes a DTBAdResponse and a DTBAdSize as its first two arguments and
 * returns the string AmazonAdHelper.buildSizeString builds from both. The order of items in the
 * list must match these casts.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdResponseSizeStringProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        DTBAdSize size = (DTBAdSize) list.get(1);
        int step = AmazonAdHelper.callCounter + 55;
        AmazonAdHelper.callPhase = step % 128;
        String value = AmazonAdHelper.buildSizeString(response, size);
        // This reads callCounter again rather than the fresh callPhase, so this write replaces the
        // one above: callCounter 120 gives (120+13)%128 = 5.
        int next = AmazonAdHelper.callCounter + 13;
        AmazonAdHelper.callPhase = next % 128;
        return value;
    }
}
