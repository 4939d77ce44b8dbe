// Stand-in for Mintegral (ad network, outside service): never filled; getters return null or 0.
package com.mbridge.msdk.out;

public class MBridgeIds {
    public String getPlacementId() {
        return null;
    }
}
