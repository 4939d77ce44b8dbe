/*
 * Returns the PlacementController of the HyprMXController passed as the first list element,
 * obtained through HyprMXBridge.getPlacementController after a shared counter step.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.List;

public final class PlacementControllerFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        HyprMXController hyprMXController = (HyprMXController) list.get(0);
        // From the initial secondaryCounter of 1, i is 94 and even. The choice yields 16, which is
        // not '9', so the controller is returned.
        int i = HyprMXBridge.secondaryCounter + 93;
        HyprMXBridge.primaryCounter = i % 128;
        if ((i % 2 != 0 ? '9' : 16) != '9') {
            return HyprMXBridge.getPlacementController(hyprMXController);
        }
        HyprMXBridge.getPlacementController(hyprMXController);
        throw null;
    }
}
