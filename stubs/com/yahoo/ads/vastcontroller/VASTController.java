// Stand-in for Yahoo Mobile ads (ad network, outside service): keeps the listener, never plays an ad.
package com.yahoo.ads.vastcontroller;

public class VASTController {
    VASTControllerListener listener;

    public void setListener(VASTControllerListener l) {
        listener = l;
    }

    public interface VASTControllerListener {}
}
