// Stand-in for Ogury Presage (ad network, outside service): keeps the callback, never loads an ad.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback c) {
        callback = c;
    }
}
