// Stand-in for maio (ad network, outside service): keeps the listener, never loads an ad.
package jp.maio.sdk.android;

public class MaioAds {
    static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return "1.0.0";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface l) {
        listener = l;
    }
}
