// Stand-in for Unity Ads (ad network, outside service): never filled; keeps its listener.
package com.unity3d.services.banners;

public class BannerView {
    IListener listener;

    public String getPlacementId() {
        return null;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener {
    }
}
