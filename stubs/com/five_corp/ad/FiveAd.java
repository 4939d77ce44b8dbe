// Stand-in for FiveAd (ad network, outside service): one idle instance, never loads an ad.
package com.five_corp.ad;

public class FiveAd {
    private static final FiveAd singleton = new FiveAd();

    public static FiveAd getSingleton() {
        return singleton;
    }

    public static String getSdkSemanticVersion() {
        return "1.0.0";
    }
}
