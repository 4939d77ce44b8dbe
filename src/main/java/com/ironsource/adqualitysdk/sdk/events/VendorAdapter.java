/*
 * Loader built by SeventeenthSdkAdapter.Second for the same banner view class that SmaatoHelpers
 * serves. getFunctions returns a new empty map per call, and findClass and getVersion return null.
 * Its static accessors take ad responses, API responses, presenters, VAST scenarios, creative and
 * resource data, beacons, and banner or interstitial objects, and each returns null. The three
 * bind methods have empty bodies. A chained read such as parsingResultScenario, then
 * mediaFileScenario, then mediaFileCreativeData, then creativeDataString therefore yields null at
 * the first step. Each later accessor also returns null even when it is handed that null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.HashMap;
import java.util.Map;

public final class VendorAdapter extends AdapterBase {
    public static int controlCursor;
    public static int controlState;

    public VendorAdapter(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A new map on each call, so nothing a caller registers survives to the next call.
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String name) {
        // Returns null for every name, including the names of the response and presenter types
        // imported here.
        return null;
    }

    @Override
    public final String getVersion() {
        // SeventeenthSdkAdapter.Second.getVersion returns this null unchanged.
        return null;
    }

    /**
     * Every AdResponse reader in this class returns null for any response, including null.
     */
    public static String readAdResponseString(AdResponse p0) {
        return null;
    }

    public static Object readAdResponse(AdResponse p0) {
        return null;
    }

    /**
     * Returns null, not an empty array, so a caller must check before reading length.
     */
    public static byte[] apiResponseBytes(ApiAdResponse p0) {
        return null;
    }

    public static Object apiResponseScenario(ApiAdResponse p0) {
        return null;
    }

    /**
     * Returns null for any banner view, so string operations on the result need a null check.
     */
    public static String bannerViewText(BannerView p0) {
        return null;
    }

    public static String creativeDataString(VastScenarioCreativeData p0) {
        return null;
    }

    public static String creativeDataText(VastScenarioCreativeData p0) {
        return null;
    }

    /**
     * Takes no input and returns null; a caller comparing the result with equals must call equals
     * on the other operand.
     */
    public static String emptyText() {
        return null;
    }

    public static Object interstitialBaseValue(InterstitialAdBase p0) {
        return null;
    }

    /**
     * Returns null, so a follow-up beaconUrl or click lookup on the result gets null too.
     */
    public static VideoClicks mediaFileClicks(VastMediaFileScenario p0) {
        return null;
    }

    public static Object presenterFlag(AdPresenter p0) {
        return null;
    }

    /**
     * First link of the scenario chain: this, then mediaFileScenario or companionScenario, then
     * their data accessors; every link returns null.
     */
    public static VastScenario parsingResultScenario(VastParsingResult p0) {
        return null;
    }

    public static Object readAdResponseInfo(AdResponse p0) {
        return null;
    }

    public static Object readAdResponseObject(AdResponse p0) {
        return null;
    }

    public static String readAdResponseText(AdResponse p0) {
        return null;
    }

    public static Object readAdResponseValue(AdResponse p0) {
        return null;
    }

    /**
     * Returns null for any beacon, so no tracking URL is ever produced here.
     */
    public static String beaconUrl(VastBeacon p0) {
        return null;
    }

    /**
     * The companion path of companionScenario, companionResourceData, staticResource and
     * staticResourceText returns null at each step for any input, including null.
     */
    public static VastScenarioResourceData companionResourceData(VastCompanionScenario p0) {
        return null;
    }

    public static String companionScenarioText(VastCompanionScenario p0) {
        return null;
    }

    /**
     * Empty body: the listener is not attached to the interactor, so it never sees a state change
     * through this call.
     */
    public static void bindInteractorListener(AdInteractor p0, StateMachine.Listener p1) {
    }

    /**
     * Empty body: the listener is not attached to the video presenter.
     */
    public static void bindInterstitialVideoListener(InterstitialVideoAdPresenter p0, InterstitialAdPresenter.Listener p1) {
    }

    public static VastScenarioCreativeData mediaFileCreativeData(VastMediaFileScenario p0) {
        return null;
    }

    public static VastMediaFileScenario mediaFileScenario(VastScenario p0) {
        return null;
    }

    /**
     * Empty body: the listener is not attached to the interstitial notifications object.
     */
    public static void bindInterstitialListener(EventListenerNotificationsInterface p0, EventListener p1) {
    }

    /**
     * Returns null for any presenter; presenterText and presenterFlag behave the same way.
     */
    public static String presenterName(AdPresenter p0) {
        return null;
    }

    public static String presenterText(AdPresenter p0) {
        return null;
    }

    public static StaticResource staticResource(VastScenarioResourceData p0) {
        return null;
    }

    /**
     * Returns null for any rich media object, including null.
     */
    public static String richMediaObjectText(RichMediaAdObject p0) {
        return null;
    }

    public static String staticResourceText(StaticResource p0) {
        return null;
    }

    /**
     * Returns null for any scenario, so the companion path ends here before companionResourceData
     * is reached with real data.
     */
    public static VastCompanionScenario companionScenario(VastScenario p0) {
        return null;
    }
}
