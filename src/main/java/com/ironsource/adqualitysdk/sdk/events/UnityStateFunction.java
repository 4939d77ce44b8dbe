/*
 * Ignores its arguments and returns UnityAdsBridge.getUnityState directly, with no counter
 * updates.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Returns UnityAdsBridge.getUnityState.
 */
public final class UnityStateFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return UnityAdsBridge.getUnityState();
    }
}
