// Stand-in for Fyber (ad network, outside service): never started.
package com.fyber;

public class FairBid {
    public static boolean assertStarted() {
        return false;
    }

    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
