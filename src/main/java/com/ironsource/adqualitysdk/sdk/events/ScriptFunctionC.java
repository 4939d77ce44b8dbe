/*
 * Script function that assigns a String argument on its adapter and returns the adapter's value
 * field as it stands after the assignment.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ScriptFunctionC implements AdapterBase.Function {
    public AdapterBase adapter;

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        AdapterBase adapter = this.adapter;
        int step = AdapterBase.flowSeed + 103;
        AdapterBase.flowState = step % 128;
        // The counter parity picks which argument is taken: index 1 when seed plus 103 is odd,
        // index 0 otherwise, e.g. seed 0 gives 103 and index 1; TypedArgs.getArg reads it as a
        // String.
        Object argument = (step % 2 != 0 ? 1 : 0) != 1 ? TypedArgs.getArg(list, 0, String.class) : TypedArgs.getArg(list, 1, String.class);
        int next = AdapterBase.flowSeed + 59;
        AdapterBase.flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            adapter.assign((String) argument);
            AdapterBase current = this.adapter;
            int valueStep = AdapterBase.flowSeed + 97;
            int state = AdapterBase.flowState = valueStep % 128;
            int valueParity = valueStep % 2;
            // value is read only after assign returns, so anything assign changed is reflected in
            // the result.
            String value = current.value;
            int finalStep = state + 67;
            AdapterBase.flowSeed = finalStep % 128;
            int finalParity = finalStep % 2;
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ScriptFunctionC(AdapterBase adapterBase) {
        this.adapter = adapterBase;
    }
}
