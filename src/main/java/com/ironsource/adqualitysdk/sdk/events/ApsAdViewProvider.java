/*
 * Adapter function that creates a DTBAdView for the ApsAd given first, through
 * AmazonAdHelper.createAdView, and returns that view. The helper's counters are advanced on both
 * sides of the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.DTBAdView;

import java.util.List;

public final class ApsAdViewProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callPhase + 41;
        AmazonAdHelper.callCounter = step % 128;
        DTBAdView view = AmazonAdHelper.createAdView(ad);
        // This uses the callCounter set above: callPhase 1 makes callCounter 42 and next 147,
        // which is odd, so the view is returned directly.
        int next = AmazonAdHelper.callCounter + 105;
        AmazonAdHelper.callPhase = next % 128;
        if (next % 2 == 0) {
            int crash = 52 / 0;
        }
        return view;
    }
}
