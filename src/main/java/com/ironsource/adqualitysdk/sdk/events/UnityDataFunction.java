/*
 * Ignores its arguments and returns whatever UnityAdsBridge.getUnityData yields; no branch throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Returns UnityAdsBridge.getUnityData.
 */
public final class UnityDataFunction implements AdapterBase.Function {

    @Override
    public final  Object invoke(List<Object> list, CallContext callContext) {
        // With counterB at 40, i is 133 and counterA becomes 5, until the write from i3 replaces
        // it.
        int i = UnityAdsBridge.counterB + 93;
        UnityAdsBridge.counterA = i % 128;
        int i2 = i % 2;
        Object unityData = UnityAdsBridge.getUnityData();
        int i3 = UnityAdsBridge.counterB + 35;
        UnityAdsBridge.counterA = i3 % 128;
        int i4 = i3 % 2;
        return unityData;
    }
}
