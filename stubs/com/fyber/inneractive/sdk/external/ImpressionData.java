// Stand-in for Fyber (ad network, outside service): never filled; getters return null or 0.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    public String getAdvertiserDomain() {
        return null;
    }
}
