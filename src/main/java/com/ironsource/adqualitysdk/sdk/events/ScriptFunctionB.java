/*
 * Script function that resolves a name through its adapter and returns the result of resolve.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ScriptFunctionB implements AdapterBase.Function {
    public AdapterBase adapter;

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        AdapterBase adapter = this.adapter;
        // The first argument must exist and be a String, or this throws IndexOutOfBoundsException
        // or ClassCastException; the false flag is passed to resolve unchanged.
        String name = (String) list.get(0);
        int step = AdapterBase.flowSeed + 57;
        AdapterBase.flowState = step % 128;
        int parity = step % 2;
        return adapter.resolve(name, false);
    }

    public ScriptFunctionB(AdapterBase adapterBase) {
        this.adapter = adapterBase;
    }
}
