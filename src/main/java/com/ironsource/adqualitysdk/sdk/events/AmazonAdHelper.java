/*
 * Adapter for an ad SDK's ad, size, response, request and fetch types under the AdapterBase
 * scheme. The function table is a new empty map per call and findClass returns null, so resolve
 * finds nothing for any name, and getVersion is null. Every static accessor returns null for its
 * declared object, string, list, map or JSON result. isSizeValid returns false for every size, and
 * the two no-argument factories, createFetchFactory and getDefaultString, also give null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.AdType;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBFetchFactory;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AmazonAdHelper extends AdapterBase {
    public static int callPhase;
    public static int callCounter;

    public AmazonAdHelper(String name) {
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

    public static Object resolveAd(ApsAd p0) {
        return null;
    }

    public static Object resolveSize(DTBAdSize p0) {
        return null;
    }

    /**
     * Takes no input and builds no fetch factory; the result is null.
     */
    public static DTBFetchFactory createFetchFactory() {
        return null;
    }

    public static Object extractCode(DTBAdResponse p0) {
        return null;
    }

    public static Object resolveResponse(DTBAdResponse p0) {
        return null;
    }

    public static String readString(DTBAdResponse p0) {
        return null;
    }

    public static String readResponseString(DTBAdResponse p0) {
        return null;
    }

    public static ApsAdFormat extractFormat(ApsAd p0) {
        return null;
    }

    public static String extractName(ApsAd p0) {
        return null;
    }

    public static ApsAdRequest createRequest(ApsAd p0) {
        return null;
    }

    public static String extractString(ApsAd p0) {
        return null;
    }

    public static String getAdString(ApsAd p0) {
        return null;
    }

    public static DTBAdView createAdView(ApsAd p0) {
        return null;
    }

    /**
     * Neither the response nor the size is read, so the result is null for every pair.
     */
    public static String buildSizeString(DTBAdResponse p0, DTBAdSize p1) {
        return null;
    }

    /**
     * False for every input, null included.
     */
    public static boolean isSizeValid(DTBAdSize p0) {
        return false;
    }

    /**
     * Returns null rather than an empty JSONObject, so callers must check before reading keys.
     */
    public static JSONObject buildSizeJson(DTBAdSize p0) {
        return null;
    }

    public static List extractSizes(DTBAdResponse p0) {
        return null;
    }

    public static AdType extractSizeType(DTBAdSize p0) {
        return null;
    }

    /**
     * The response is not read; null comes back instead of an empty map.
     */
    public static Map extractParams(DTBAdResponse p0) {
        return null;
    }

    public static String extractResponseString(DTBAdResponse p0) {
        return null;
    }

    public static String getDefaultString() {
        return null;
    }
}
