// Stand-in for HyprMX (ad network, outside service): placement kinds only.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL, REWARDED, INVALID, NOT_INITIALIZED
}
