/*
 * Forwards the first argument, without a cast, to UnityAdsBridge.resetUnity and returns null; an
 * empty list makes get throw.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Passes the first argument to UnityAdsBridge.resetUnity.
 */
public final class UnityResetFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        UnityAdsBridge.resetUnity(list.get(0));
        return null;
    }
}
