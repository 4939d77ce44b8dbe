// Stand-in for Tapjoy (ad network, outside service): never filled; keeps its video listener.
package com.tapjoy;

public class TJPlacement {
    TJPlacementVideoListener videoListener;

    public String getName() {
        return null;
    }

    public TJPlacementListener getListener() {
        return null;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
