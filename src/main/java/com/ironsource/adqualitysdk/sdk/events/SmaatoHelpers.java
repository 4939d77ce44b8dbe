/*
 * Loader built by SeventeenthSdkAdapter.First. getFunctions returns a new empty HashMap on each
 * call, and findClass and getVersion return null. Every static accessor for beacons, click lists,
 * banner and interstitial values returns null, and the two listener setters have empty bodies.
 * Callers must check each result for null; for example, getBeaconUrl with any beacon gives null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SmaatoHelpers extends AdapterBase {
    public static int flowState;
    public static int flowCounter;

    public SmaatoHelpers(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A new map on each call, so entries a caller adds are not seen by later calls.
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String name) {
        // Returns null for every name, so lookups through this loader never resolve a class.
        return null;
    }

    @Override
    public final String getVersion() {
        // The adapter spec's getVersion returns this null unchanged.
        return null;
    }

    public static String getBeaconUrl(VastBeacon p0) {
        return null;
    }

    public static Object getInterstitialValue(InterstitialAdBase p0) {
        return null;
    }

    public static List getClickBeaconList(VideoClicks p0) {
        return null;
    }

    public static void setBannerListener(BannerView p0, BannerView.EventListener p1) {
    }

    /**
     * Returns null for any banner, including null.
     */
    public static String getBannerString(BannerView p0) {
        return null;
    }

    public static String getInterstitialString(InterstitialAdBase p0) {
        return null;
    }

    public static void setRewardedListener(RewardedAdEventListenerNotifications p0, EventListener p1) {
    }

    public static VastBeacon getClickBeacon(VideoClicks p0) {
        return null;
    }
}
