/*
 * Connects the Facebook ad SDK's ad, adapter, banner-view and interstitial types to the
 * AdapterBase contract under a given name. Every method here returns a fixed value: an empty map,
 * null or an empty string. The two listener setters have empty bodies, so the helpers pass no
 * state to each other.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.facebook.ads.Ad;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.AdListener;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

public final class FacebookHelper extends AdapterBase {
    public static int sequenceState;
    public static int sequenceCounter;

    public FacebookHelper(String name) {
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

    public static Object getAdData(Ad p0) {
        return null;
    }

    public static Object defaultValue() {
        return null;
    }

    public static AdPlacementType getPlacementType(AdAdapter p0) {
        return null;
    }

    /**
     * The result is an empty string for any arguments, and none of the four parameters is read.
     */
    public static String formatString(int p0, String p1, String p2, char p3) {
        return "";
    }

    public static void setViewListener(AdView p0, AdListener p1) {
    }

    public static String readViewString(AdView p0) {
        return null;
    }

    public static String buildString(int p0, String p1) {
        return "";
    }

    public static void setInterstitialListener(InterstitialAd p0, InterstitialAdListener p1) {
    }
}
