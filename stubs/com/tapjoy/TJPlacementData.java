// Stand-in for Tapjoy (ad network, outside service): never filled; getters return null or 0.
package com.tapjoy;

public class TJPlacementData {
    public String getHttpResponse() {
        return null;
    }

    public String getPlacementName() {
        return null;
    }

    public String getUrl() {
        return null;
    }
}
