package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.services.banners.BannerView;

import java.util.List;

/**
 * Returns UnityAdsBridge.getBannerListener for the BannerView given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class BannerListenerFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        BannerView bannerView = (BannerView) args.get(0);
        int i = UnityAdsBridge.counterB + 71;
        UnityAdsBridge.counterA = i % 128;
        // Proceeds only for an odd counterB, e.g. 1 gives 72; an even counterB fetches the
        // listener, then throws.
        if (i % 2 == 0) {
            BannerView.IListener listener = UnityAdsBridge.getBannerListener(bannerView);
            int i2 = UnityAdsBridge.counterB + 63;
            UnityAdsBridge.counterA = i2 % 128;
            // counterB is unchanged, so i2 = counterB + 63 is even on this path and the listener
            // is returned.
            if (i2 % 2 != 0) {
                int i3 = 91 / 0;
            }
            return listener;
        }
        UnityAdsBridge.getBannerListener(bannerView);
        throw null;
    }
}
