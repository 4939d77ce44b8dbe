package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.services.banners.BannerView;

import java.util.List;

/**
 * Returns the placement id of the BannerView given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class BannerPlacementIdFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        BannerView bannerView = (BannerView) list.get(0);
        int i = UnityAdsBridge.counterA;
        UnityAdsBridge.counterB = (i + 31) % 128;
        // Overwrites counterB just written; only counterA + 59 decides the outcome.
        int i2 = i + 59;
        UnityAdsBridge.counterB = i2 % 128;
        // An even counterA, e.g. 0 giving 59, returns the id; an odd one reads it and then throws.
        if (i2 % 2 != 0) {
            String placementId = bannerView.getPlacementId();
            int i3 = UnityAdsBridge.counterA + 53;
            UnityAdsBridge.counterB = i3 % 128;
            int i4 = i3 % 2;
            return placementId;
        }
        bannerView.getPlacementId();
        throw null;
    }
}
