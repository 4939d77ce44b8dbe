/*
 * Adapter, named at construction, that exposes no functions, resolves no class and reports no
 * version. Its static helpers take Chartboost SDK types as parameters and return only false or
 * null, or do nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.HashMap;
import java.util.Map;

public final class ChartboostHelper extends AdapterBase {
    public static int sequenceCounter;
    public static int sequenceState;

    public ChartboostHelper(String name) {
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

    public static boolean isFlagEnabled() {
        return false;
    }

    public static Object readSession() {
        return null;
    }

    public static Object readCache() {
        return null;
    }

    public static void setDelegate(ChartboostDelegate p0) {
    }

    public static String readInPlayName(com.chartboost.sdk.InPlay.CBInPlay p0) {
        return null;
    }

    public static String readInPlayTitle(com.chartboost.sdk.InPlay.CBInPlay p0) {
        return null;
    }
}
