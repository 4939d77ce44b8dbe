/*
 * Adapter for an ad SDK's ad, ad view and interstitial dialog types under the AdapterBase scheme.
 * resolve finds no names, since the function table is empty and findClass returns null. The static
 * accessors return null, zero or false, and the two listener setters and registerReceiver leave
 * everything unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinAdapter extends AdapterBase {
    public static int branchState;
    public static int branchIndex;

    public AppLovinAdapter(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String name) {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    public static Object getAdInfo(AppLovinAd p0) {
        return null;
    }

    public static AppLovinAdSize getAdSize(AppLovinAd p0) {
        return null;
    }

    /**
     * Returns 0 for any ad.
     */
    public static long getAdTimestamp(AppLovinAd p0) {
        return 0;
    }

    public static AdViewController getAdViewController(AppLovinAdView p0) {
        return null;
    }

    public static Object getContextInfo(android.content.Context p0) {
        return null;
    }

    /**
     * False for every ad, null included.
     */
    public static boolean checkAd(AppLovinAd p0) {
        return false;
    }

    /**
     * Leaves the controller's display listener unchanged.
     */
    public static void setAdDisplayListener(AdViewController p0, AppLovinAdDisplayListener p1) {
    }

    public static void registerReceiver() {
    }

    /**
     * The dialog's playback listener is not set, so no playback events reach p1 through this call.
     */
    public static void setAdVideoPlaybackListener(AppLovinInterstitialAdDialog p0, AppLovinAdVideoPlaybackListener p1) {
    }
}
