/*
 * Script function that ignores its arguments and call context and returns the adapter's current
 * scope each time it is invoked.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class OwnerFunctionA implements AdapterBase.Function {
    public AdapterBase adapter;

    public OwnerFunctionA(AdapterBase adapterBase) {
        this.adapter = adapterBase;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return this.adapter.getScope();
    }
}
