/*
 * Adapter function that builds an ApsAdRequest from the ApsAd passed first, through
 * AmazonAdHelper.createRequest. It updates the helper's two shared counters in sequence.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdRequest;

import java.util.List;

public final class ApsAdRequestProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callPhase + 43;
        AmazonAdHelper.callCounter = step % 128;
        ApsAdRequest request = AmazonAdHelper.createRequest(ad);
        // This reads the callCounter set above, so the two updates chain: callPhase 100 gives
        // callCounter 15, and then callPhase 34.
        int next = AmazonAdHelper.callCounter + 19;
        AmazonAdHelper.callPhase = next % 128;
        return request;
    }
}
