// Stand-in for Google Mobile Ads (ad network, outside service): never filled; keeps its listener.
package com.google.android.gms.ads;

public class AdView {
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

    public Object getAdSize() {
        return null;
    }

    public Object getVideoController() {
        return null;
    }
}
