// Stand-in for AppLovin (ad network, outside service): type only.
package com.applovin.impl.sdk;

public class AppLovinBroadcastManager {
    public interface Receiver {
    }
}
