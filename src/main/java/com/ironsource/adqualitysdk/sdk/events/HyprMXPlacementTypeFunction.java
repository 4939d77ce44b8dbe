/*
 * Casts its first argument to a String and returns HyprMXBridge.resolvePlacementType for it. Both
 * counter updates write primaryCounter from secondaryCounter, and neither one changes the result.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class HyprMXPlacementTypeFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        String str = (String) list.get(0);
        int i = HyprMXBridge.secondaryCounter + 57;
        HyprMXBridge.primaryCounter = i % 128;
        int i2 = i % 2;
        Object resolvePlacementType = HyprMXBridge.resolvePlacementType(str);
        int i3 = HyprMXBridge.secondaryCounter + 85;
        HyprMXBridge.primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return resolvePlacementType;
    }
}
