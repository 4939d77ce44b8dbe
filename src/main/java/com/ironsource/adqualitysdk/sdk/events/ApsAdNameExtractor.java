/*
 * Adapter function returning the name string that AmazonAdHelper.extractName derives from the
 * ApsAd in the first argument slot. It rewrites only the helper's callPhase, working from
 * callCounter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdNameExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ApsAd ad = (ApsAd) list.get(0);
        int step = AmazonAdHelper.callCounter + 103;
        AmazonAdHelper.callPhase = step % 128;
        String name = AmazonAdHelper.extractName(ad);
        // Both writes read callCounter, so this one overwrites the first: with callCounter 30,
        // callPhase becomes (30+105)%128 = 7.
        int next = AmazonAdHelper.callCounter + 105;
        AmazonAdHelper.callPhase = next % 128;
        return name;
    }
}
