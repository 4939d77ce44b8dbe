/*
 * Adapter function that takes an ApsAd from the first list slot and returns the ApsAdFormat that
 * AmazonAdHelper.extractFormat reports for it. It advances the helper's shared
 * callPhase/callCounter pair around that call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.model.ApsAdFormat;

import java.util.List;

public final class ApsAdFormatExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callPhase + 121;
        AmazonAdHelper.callCounter = step % 128;
        ApsAdFormat format = AmazonAdHelper.extractFormat(ad);
        // This reads callPhase rather than the counter just written, so the value stored depends
        // only on callPhase: with callPhase 10, callCounter ends at 103.
        int next = AmazonAdHelper.callPhase + 93;
        AmazonAdHelper.callCounter = next % 128;
        return format;
    }
}
