// Stand-in for Google Mobile Ads (ad network, outside service): never filled; keeps its listener.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView {
    AdListener adListener;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return null;
    }
}
