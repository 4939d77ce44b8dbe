// Stand-in for Yahoo Mobile ads (ad network, outside service): no ad is ever loaded, so nothing to report.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    public AdSession getAdSession() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public interface InterstitialAdListener {}
}
