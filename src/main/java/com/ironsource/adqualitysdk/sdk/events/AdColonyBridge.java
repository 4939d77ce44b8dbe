/*
 * Adapter over AdColony types in which every member returns an empty value. getFunctions gives a
 * new empty map, findClass, getVersion and each static getter return null, and the two listener
 * setters do nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

import java.util.HashMap;
import java.util.Map;

public final class AdColonyBridge extends AdapterBase {

    public AdColonyBridge(String name) {
        // The name is passed to AdapterBase unchanged.
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A fresh HashMap on each call, so a caller adding entries does not affect other calls.
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String name) {
        // Null for every name, so callers must handle a failed lookup.
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    /**
     * Getters are typed Object, so callers must cast them and check for null first.
     */
    public static Object getAdapterInfo() {
        return null;
    }

    public static Object getInterstitialInfo(AdColonyInterstitial p0) {
        return null;
    }

    public static Object getInterstitialString(AdColonyInterstitial p0) {
        return null;
    }

    public static Object getRewardAmount(AdColonyReward p0) {
        return null;
    }

    public static Object getRewardName(AdColonyReward p0) {
        return null;
    }

    public static Object getRewardType(AdColonyReward p0) {
        return null;
    }

    public static Object getSdkVersion() {
        return null;
    }

    public static Object getStringValue(String p0) {
        return null;
    }

    public static Object getAdapterVersion() {
        return null;
    }

    /**
     * Typed Object rather than boolean, so unboxing the null result would throw.
     */
    public static Object isRewardValid(AdColonyReward p0) {
        return null;
    }

    /**
     * The listener is neither stored nor attached to the interstitial.
     */
    public static void setInterstitialListener(AdColonyInterstitial p0, AdColonyInterstitialListener p1) {
    }

    /**
     * The reward listener is discarded.
     */
    public static void setRewardListener(AdColonyRewardListener p0) {
    }
}
