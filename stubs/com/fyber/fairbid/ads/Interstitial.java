// Stand-in for Fyber (ad network, outside service): never filled, so the listener is never called.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    public static void setInterstitialListener(InterstitialListener listener) {
    }
}
