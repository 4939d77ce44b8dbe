package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.services.banners.BannerView;

import java.util.List;

/**
 * Sets the BannerView.IListener given as second argument on the BannerView given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class BannerListenerSetFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        BannerView bannerView = (BannerView) args.get(0);
        BannerView.IListener listener = (BannerView.IListener) args.get(1);
        int i = UnityAdsBridge.counterB + 51;
        int i2 = UnityAdsBridge.counterA = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 117;
        UnityAdsBridge.counterB = i4 % 128;
        int i5 = i4 % 2;
        // The listener is set before any check, so it stays set even when the call throws.
        bannerView.setListener(listener);
        int i6 = UnityAdsBridge.counterA + 73;
        int i7 = i6 % 128;
        UnityAdsBridge.counterB = i7;
        // Returns only for an odd starting counterB; e.g. 1 gives counterA 52, i6 125, i7 238
        // (even). An even counterB throws.
        if (i6 % 2 != 0) {
            i7 += 113;
            UnityAdsBridge.counterA = i7 % 128;
            if (i7 % 2 == 0) {
                return null;
            }
            throw null;
        }
        throw null;
    }
}
