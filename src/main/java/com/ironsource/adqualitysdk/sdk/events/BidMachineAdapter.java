/*
 * Adapter for an ad SDK's banner, interstitial, rewarded and request types and a protobuf ad
 * model, under the AdapterBase scheme. resolve finds nothing, since the function table is a new
 * empty map and findClass returns null. Each reader returns null, and each of the three bind
 * methods leaves its ad or view and its listener untouched.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.explorestack.protobuf.adcom.Ad;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.HashMap;
import java.util.Map;

public final class BidMachineAdapter extends AdapterBase {
    public static int sequenceB;
    public static int sequenceA;

    public BidMachineAdapter(String name) {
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

    public static Object readAdSummary(Ad p0) {
        return null;
    }

    /**
     * The int argument is not read, so every index yields null.
     */
    public static Object readAdString(Ad p0, int p1) {
        return null;
    }

    public static Object readIndexedAdString(Ad p0, int p1) {
        return null;
    }

    public static Object readAdId(Ad p0) {
        return null;
    }

    public static Object readAdVideo(Ad p0) {
        return null;
    }

    /**
     * The listener is not attached to the banner view, so no banner events reach it through this
     * call.
     */
    public static void bindBannerListener(BannerView p0, BannerListener p1) {
    }

    /**
     * Reads from the nested Display message of the ad model; null for any input.
     */
    public static Object readDisplayString(Ad.Display p0) {
        return null;
    }

    public static void bindInterstitialListener(InterstitialAd p0, InterstitialListener p1) {
    }

    public static Object readExtensionString(RequestExtension p0) {
        return null;
    }

    public static Object readRequestParams(AdRequestParameters p0) {
        return null;
    }

    /**
     * The request parameters are not read, so the token is null for any request.
     */
    public static Object readRequestToken(AdRequestParameters p0) {
        return null;
    }

    public static void bindRewardedListener(RewardedAd p0, RewardedListener p1) {
    }

    public static Object readVideoString(Ad.Video p0) {
        return null;
    }
}
