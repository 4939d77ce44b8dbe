// Stand-in for HyprMX (ad network, outside service): never initialised, so no placement controller.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    public PlacementController getPlacementController() {
        return null;
    }
}
