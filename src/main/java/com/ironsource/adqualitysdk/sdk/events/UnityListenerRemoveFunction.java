package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

/**
 * Passes the IUnityAdsListener given as first argument to UnityAdsBridge.removeListener.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class UnityListenerRemoveFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        boolean z = true;
        IUnityAdsListener unityListener = (IUnityAdsListener) args.get(0);
        int i = UnityAdsBridge.counterB + 33;
        UnityAdsBridge.counterA = i % 128;
        // z stays true when counterB + 33 is odd, meaning counterB is even.
        if (i % 2 == 0) {
            z = false;
        }
        UnityAdsBridge.removeListener(unityListener);
        // removeListener has already run, so with z set the listener is gone and 29 / 0 throws
        // ArithmeticException.
        if (z) {
            int i2 = 29 / 0;
        }
        return null;
    }
}
