// Stand-in for Yahoo Mobile ads (ad network, outside service): never initialised, so no site id.
package com.yahoo.ads;

public class YASAds {
    private static final SDKInfo info = new SDKInfo();

    public static SDKInfo getSDKInfo() {
        return info;
    }

    public static String getSiteId() {
        return null;
    }
}
