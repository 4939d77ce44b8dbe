/*
 * Adapter for an ad SDK's inline, interstitial, VAST and creative types, following the AdapterBase
 * lookup scheme. Its function table is always empty and findClass returns null, so resolve returns
 * null for any name. Every static reader returns null for any input, and registerVastListener
 * leaves the controller and the listener untouched.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;

import java.util.HashMap;
import java.util.Map;

public final class AdInfoHelper extends AdapterBase {
    public static int counterA;
    public static int counterB;

    public AdInfoHelper(String name) {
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

    public static Object getAdContentExtras(AdContent p0) {
        return null;
    }

    public static Map getAdContentMap(AdContent p0) {
        return null;
    }

    public static Object getCreativeData(CreativeInfo p0) {
        return null;
    }

    public static String getInlineViewId(InlineAdView p0) {
        return null;
    }

    public static Object getVasPlacementData(VASPlacement p0) {
        return null;
    }

    public static Object getVastAdapterInfo(InterstitialVASTAdapter p0) {
        return null;
    }

    /**
     * Takes no input and returns null.
     */
    public static String getAdapterVersion() {
        return null;
    }

    /**
     * The creative is not read, so the id is null for any creative.
     */
    public static String getCreativeId(CreativeInfo p0) {
        return null;
    }

    public static AdSession getInlineSession(InlineAdView p0) {
        return null;
    }

    public static String getInterstitialId(InterstitialAd p0) {
        return null;
    }

    public static AdSession getInterstitialSession(InterstitialAd p0) {
        return null;
    }

    /**
     * The listener is not added to the controller, so no VAST controller events reach it through
     * this method.
     */
    public static void registerVastListener(VASTController p0, VASTController.VASTControllerListener p1) {
    }

    public static AdContent getWebAdContent(InterstitialWebAdapter p0) {
        return null;
    }
}
