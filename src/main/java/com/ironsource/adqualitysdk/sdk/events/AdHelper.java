/*
 * Adapter for an ad SDK's ad, ad-data, VAST and VPAID model types, following the AdapterBase
 * lookup scheme. Its function table is a new empty map on each call and findClass returns null, so
 * AdapterBase.resolve returns null for every name. getVersion also returns null, and
 * getShortSdkVersion passes that null through. Every static accessor takes objects from the
 * imported model classes and returns null, whether the declared result is an object, string, list
 * or JSON object. bindListener leaves both of its arguments untouched.
 */
package com.ironsource.adqualitysdk.sdk.events;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.response.AdParams;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionAds;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;
import net.pubnative.lite.sdk.vpaid.models.vast.Creatives;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.VASTAdTagURI;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdHelper extends AdapterBase {
    public static int evenGuard;
    public static int oddGuard;

    /**
     * Hands the name to AdapterBase, where it is stored as the final name field and later returned
     * by getScope.
     */
    public AdHelper(String name) {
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

    public static Object adDataObject(AdData p0) {
        return null;
    }

    /**
     * The key argument is not read, so the result is null for any key, including null or empty
     * ones.
     */
    public static Object adKeyValue(Ad p0, String p1) {
        return null;
    }

    public static Object paramsObject(AdParams p0) {
        return null;
    }

    public static String paramsUrl(AdParams p0) {
        return null;
    }

    public static Object adStringForKey(Ad p0, String p1) {
        return null;
    }

    public static Object adStringPair(Ad p0, String p1) {
        return null;
    }

    public static Object creativeParams(CreativeParams p0) {
        return null;
    }

    public static String creativeParamsToString(CreativeParams p0) {
        return null;
    }

    public static Object inLineObject(InLine p0) {
        return null;
    }

    public static Object mediaFile(MediaFile p0) {
        return null;
    }

    public static Object defaultValue() {
        return null;
    }

    /**
     * Gives no AdParams object, so none of the AdParams accessors below can be fed from this
     * controller's result.
     */
    public static AdParams controllerParams(VideoAdController p0) {
        return null;
    }

    public static Object videoAdObject(VideoAd p0) {
        return null;
    }

    public static Object clicks(VideoClicks p0) {
        return null;
    }

    public static VASTAdTagURI wrapperTagUri(Wrapper p0) {
        return null;
    }

    /**
     * Neither the ad nor the id is read, so every lookup by id yields null.
     */
    public static AdData dataById(Ad p0, String p1) {
        return null;
    }

    public static String adDataStringPair(AdData p0, String p1) {
        return null;
    }

    public static String adDataString(AdData p0) {
        return null;
    }

    public static String adDataText(AdData p0) {
        return null;
    }

    public static String paramsKey(AdParams p0) {
        return null;
    }

    public static List paramsList(AdParams p0) {
        return null;
    }

    public static List paramsListB(AdParams p0) {
        return null;
    }

    public static String paramsName(AdParams p0) {
        return null;
    }

    public static String paramsToString(AdParams p0) {
        return null;
    }

    public static List paramsUrls(AdParams p0) {
        return null;
    }

    public static String adString(Ad p0) {
        return null;
    }

    public static String adText(Ad p0) {
        return null;
    }

    public static String adLabel(Ad p0) {
        return null;
    }

    /**
     * Returns null rather than an empty JSONObject, so a caller that reads keys from the result
     * must check for null first.
     */
    public static JSONObject adToJson(Ad p0) {
        return null;
    }

    public static CompanionClickThrough companionClickThrough(Companion p0) {
        return null;
    }

    public static CompanionAds companionAds(Creative p0) {
        return null;
    }

    public static String staticResourceLabel(StaticResource p0) {
        return null;
    }

    public static String staticResourceString(StaticResource p0) {
        return null;
    }

    public static Creatives vastCreatives(VastAdSource p0) {
        return null;
    }

    /**
     * Neither argument is touched, so no video ad events reach the listener through this method.
     */
    public static void bindListener(VideoAd p0, VideoAdListener p1) {
    }

    public static List clickTrackings(VideoClicks p0) {
        return null;
    }

    /**
     * Wrapper and inline VAST sources both give null Creatives here, as does the generic
     * VastAdSource accessor above.
     */
    public static Creatives wrapperCreatives(Wrapper p0) {
        return null;
    }
}
