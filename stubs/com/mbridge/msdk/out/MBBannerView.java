// Stand-in for Mintegral (ad network, outside service): never filled, so the listener is never called.
package com.mbridge.msdk.out;

public class MBBannerView {
    public void setBannerAdListener(BannerAdListener listener) {
    }
}
