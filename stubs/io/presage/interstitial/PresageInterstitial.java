// Stand-in for Ogury Presage (ad network, outside service): keeps the callback, never loads an ad.
package io.presage.interstitial;

public class PresageInterstitial {
    PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback c) {
        callback = c;
    }
}
