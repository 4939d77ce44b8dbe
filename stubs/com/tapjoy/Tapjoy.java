// Stand-in for Tapjoy (ad network, outside service): no SDK version.
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return null;
    }
}
