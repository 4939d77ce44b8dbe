/*
 * Casts the first argument to an IUnityAdsListener, hands it to UnityAdsBridge.addListener and
 * returns null; an empty list or an argument of another type makes the get or the cast throw.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

/**
 * Passes the IUnityAdsListener given as first argument to UnityAdsBridge.addListener.
 */
public final class UnityListenerAddFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        IUnityAdsListener unityListener = (IUnityAdsListener) args.get(0);
        int i = UnityAdsBridge.counterB + 111;
        UnityAdsBridge.counterA = i % 128;
        int i2 = i % 2;
        UnityAdsBridge.addListener(unityListener);
        int i3 = UnityAdsBridge.counterB + 103;
        UnityAdsBridge.counterA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
