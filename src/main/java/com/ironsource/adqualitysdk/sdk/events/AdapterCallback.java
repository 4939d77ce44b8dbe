package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Callback taking a name, its arguments and a call context.
 */
public interface AdapterCallback {
    /**
     * Takes the same list and context as the Function implementations, plus a class name.
     */
    Object invoke(String className, List<Object> params, CallContext sandBoxActPtr);
}
