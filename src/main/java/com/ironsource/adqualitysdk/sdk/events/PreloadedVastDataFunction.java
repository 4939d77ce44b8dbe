/*
 * Returns the PreloadedVastData of the DependencyHolder passed first, obtained through
 * HyprMXBridge.getPreloadedVastData. That result is the input ParametersFunction expects.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class PreloadedVastDataFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        DependencyHolder dependencyHolder = (DependencyHolder) list.get(0);
        // From the initial secondaryCounter of 1, i is 86 and even. The choice yields 29, which is
        // not 'Y', so the data is returned.
        int i = HyprMXBridge.secondaryCounter + 85;
        HyprMXBridge.primaryCounter = i % 128;
        if ((i % 2 != 0 ? 'Y' : 29) != 'Y') {
            return HyprMXBridge.getPreloadedVastData(dependencyHolder);
        }
        HyprMXBridge.getPreloadedVastData(dependencyHolder);
        throw null;
    }
}
