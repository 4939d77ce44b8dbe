/*
 * Adapter function returning the string that AmazonAdHelper.extractString reads from the ApsAd in
 * the first list slot. The helper counters are updated before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdStringExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callCounter + 39;
        AmazonAdHelper.callPhase = step % 128;
        String value = AmazonAdHelper.extractString(ad);
        // This chains off the callPhase just written: callCounter 5 gives callPhase 44, and then
        // callCounter becomes (44+117)%128 = 33.
        int next = AmazonAdHelper.callPhase + 117;
        AmazonAdHelper.callCounter = next % 128;
        return value;
    }
}
