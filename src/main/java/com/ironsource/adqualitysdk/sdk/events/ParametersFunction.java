/*
 * Returns the parameters JSONObject of the PreloadedVastData given as the first list element, such
 * as the result of PreloadedVastDataFunction. It reads the object through
 * HyprMXBridge.getParameters and steps the shared counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

import org.json.JSONObject;

public final class ParametersFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // The cast throws ClassCastException for a wrong element type, and get(0) throws
        // IndexOutOfBoundsException on an empty list.
        PreloadedVastData preloadedVastData = (PreloadedVastData) list.get(0);
        // From the initial primaryCounter of 0, i is 37 and odd. The choice yields 19, which
        // differs from 'V', so the parameters are returned.
        int i = HyprMXBridge.primaryCounter + 37;
        HyprMXBridge.secondaryCounter = i % 128;
        if ((i % 2 == 0 ? 'V' : 19) != 'V') {
            JSONObject parameters = HyprMXBridge.getParameters(preloadedVastData);
            int i2 = HyprMXBridge.primaryCounter + 83;
            HyprMXBridge.secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return parameters;
        }
        HyprMXBridge.getParameters(preloadedVastData);
        throw null;
    }
}
