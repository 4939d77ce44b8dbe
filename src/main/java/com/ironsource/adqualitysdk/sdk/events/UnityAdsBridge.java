/*
 * Loader built by TwentyFirstSdkAdapter. getFunctions returns a new empty map per call, and
 * findClass and getVersion return null. The static banner listener, data, state and lookup
 * accessors all return null, while the add, register, remove and reset methods have empty bodies.
 * Callers of lookupById, lookupByName and the getters must therefore handle null for every input.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.unity3d.services.banners.BannerView;
import com.unity3d.ads.IUnityAdsListener;

import java.util.HashMap;
import java.util.Map;

public final class UnityAdsBridge extends AdapterBase {
    public static int counterB;
    public static int counterA;

    public UnityAdsBridge(String name) {
        super(name);
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A new map on each call, so entries a caller adds are gone on the next call.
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

    public static BannerView.IListener getBannerListener(BannerView p0) {
        return null;
    }

    public static Object getUnityData() {
        return null;
    }

    public static Object initUnity() {
        return null;
    }

    /**
     * Empty body: the listener is not attached, so no callbacks reach it through this method.
     */
    public static void addListener(IUnityAdsListener p0) {
    }

    public static void registerListener(IUnityAdsListener p0) {
    }

    public static void removeListener(IUnityAdsListener p0) {
    }

    public static Object lookupById(String p0) {
        // Returns null for any id, including null.
        return null;
    }

    public static Object lookupByName(String p0) {
        return null;
    }

    public static void resetUnity(Object p0) {
    }

    public static Object getUnityState() {
        return null;
    }
}
