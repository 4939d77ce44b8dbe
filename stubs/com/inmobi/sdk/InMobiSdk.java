// Stand-in for InMobi (ad network, outside service): no SDK version.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return null;
    }
}
