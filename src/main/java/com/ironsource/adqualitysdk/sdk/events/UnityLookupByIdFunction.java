package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Returns UnityAdsBridge.lookupById for the string given as first argument.
 */
public final class UnityLookupByIdFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // A non-String throws ClassCastException; an empty list throws IndexOutOfBoundsException.
        return UnityAdsBridge.lookupById((String) list.get(0));
    }
}
