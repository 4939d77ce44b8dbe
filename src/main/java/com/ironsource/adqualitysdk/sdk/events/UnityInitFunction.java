/*
 * Ignores its arguments and context and returns the result of UnityAdsBridge.initUnity, touching
 * no counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Returns UnityAdsBridge.initUnity.
 */
public final class UnityInitFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return UnityAdsBridge.initUnity();
    }
}
