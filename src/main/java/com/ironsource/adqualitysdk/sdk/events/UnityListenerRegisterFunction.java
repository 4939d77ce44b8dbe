/*
 * Casts the first argument to an IUnityAdsListener and passes it to
 * UnityAdsBridge.registerListener, always returning null; the counter writes before and after the
 * call both land in UnityAdsBridge.counterA.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

/**
 * Passes the IUnityAdsListener given as first argument to UnityAdsBridge.registerListener.
 */
public final class UnityListenerRegisterFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        IUnityAdsListener unityListener = (IUnityAdsListener) args.get(0);
        // With counterB at 30, i is 133, so counterA becomes 5.
        int i = UnityAdsBridge.counterB + 103;
        UnityAdsBridge.counterA = i % 128;
        int i2 = i % 2;
        UnityAdsBridge.registerListener(unityListener);
        int i3 = UnityAdsBridge.counterB + 85;
        UnityAdsBridge.counterA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
