// Stand-in for Mintegral (ad network, outside service): never filled; getters return null or 0.
package com.mbridge.msdk.out;

public class Campaign {
    public String getPackageName() {
        return null;
    }
}
