/*
 * Returns the distributor id of the DependencyHolder passed as the first list element, such as the
 * one DependencyHolderFunction yields. It reads the id through HyprMXBridge.getDistributorId and
 * steps the shared counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DistributorIdFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        DependencyHolder dependencyHolder = (DependencyHolder) list.get(0);
        // This steps in the opposite direction from most functions: primaryCounter feeds
        // secondaryCounter. From the initial primaryCounter of 0, i is 69.
        int i = HyprMXBridge.primaryCounter + 69;
        HyprMXBridge.secondaryCounter = i % 128;
        int i2 = i % 2;
        String distributorId = HyprMXBridge.getDistributorId(dependencyHolder);
        int i3 = HyprMXBridge.secondaryCounter + 125;
        HyprMXBridge.primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 46 / 0;
        }
        return distributorId;
    }
}
