/*
 * Adapter function that fetches a string for the ApsAd in the first argument through
 * AmazonAdHelper.getAdString. It returns that string when the chained counter value is even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdStringProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callCounter + 69;
        AmazonAdHelper.callPhase = step % 128;
        String value = AmazonAdHelper.getAdString(ad);
        // This depends on the callPhase set at the top: callCounter 0 gives callPhase 69, and next
        // is then 148, which is even, so the string is returned.
        int next = AmazonAdHelper.callPhase + 79;
        AmazonAdHelper.callCounter = next % 128;
        if (next % 2 == 0)
            return value;
        throw null;
    }
}
