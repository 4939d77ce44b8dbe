/*
 * Ad type constants, with UNKNOWN also serving as the fallback for integers out of range.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, INTERSTITIAL, VIDEO, REWARDED_VIDEO, REWARDED;

    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Maps an ordinal to its constant; for example 2 gives VIDEO, while -1 or 5 gives UNKNOWN.
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
