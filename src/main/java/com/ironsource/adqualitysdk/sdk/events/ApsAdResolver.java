/*
 * Adapter function that passes its first argument, an ApsAd, to AmazonAdHelper.resolveAd and
 * returns the result when the counter step is odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdResolver implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callCounter + 99;
        AmazonAdHelper.callPhase = step % 128;
        // Parity is taken before the modulo: with callCounter 0, step is 99, which is odd, so the
        // resolved value is returned.
        if (step % 2 != 0)
            return AmazonAdHelper.resolveAd(ad);
        AmazonAdHelper.resolveAd(ad);
        throw null;
    }
}
