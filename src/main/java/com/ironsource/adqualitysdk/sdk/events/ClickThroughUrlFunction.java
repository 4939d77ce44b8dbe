/*
 * Returns the click-through URL of an OfferCacheEntity. invoke takes the entity as the first list
 * element, reads the URL through HyprMXBridge.getClickThroughUrl, and steps the counters shared
 * with the bridge.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

public final class ClickThroughUrlFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // The cast throws ClassCastException when the first element is not an OfferCacheEntity,
        // and get(0) throws IndexOutOfBoundsException on an empty list.
        OfferCacheEntity offerCacheEntity = (OfferCacheEntity) list.get(0);
        // With secondaryCounter still at its initial 1, i is 122 and even, so the choice yields
        // 'C', which differs from 15, and the URL is returned.
        int i = HyprMXBridge.secondaryCounter + 121;
        HyprMXBridge.primaryCounter = i % 128;
        if ((i % 2 != 0 ? 15 : 'C') != 15) {
            String clickThroughUrl = HyprMXBridge.getClickThroughUrl(offerCacheEntity);
            int i2 = HyprMXBridge.secondaryCounter + 113;
            HyprMXBridge.primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return clickThroughUrl;
        }
        HyprMXBridge.getClickThroughUrl(offerCacheEntity);
        throw null;
    }
}
