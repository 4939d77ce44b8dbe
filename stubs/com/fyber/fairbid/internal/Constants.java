// Stand-in for Fyber (ad network, outside service): ad types only.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {
    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED, UNKNOWN;

        public PlacementType getPlacementType() {
            return null;
        }
    }
}
