/*
 * Returns the HyprMX DependencyHolder singleton through HyprMXBridge.getDependencyHolder. The
 * argument list is ignored, and the shared bridge counters are stepped before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class DependencyHolderFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // From the initial secondaryCounter of 1, i is 10 and i2 is 0, so control reaches the
        // returning path.
        int i = HyprMXBridge.secondaryCounter + 9;
        HyprMXBridge.primaryCounter = i % 128;
        int i2 = i % 2;
        if (!(i2 == 0)) {
            HyprMXBridge.getDependencyHolder();
            throw null;
        }
        Object dependencyHolder = HyprMXBridge.getDependencyHolder();
        int i3 = HyprMXBridge.secondaryCounter + 83;
        HyprMXBridge.primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return dependencyHolder;
    }
}
