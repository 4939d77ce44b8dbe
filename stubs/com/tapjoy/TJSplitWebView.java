// Stand-in for Tapjoy (ad network, outside service): never filled; getters return null or 0.
package com.tapjoy;

public class TJSplitWebView {
    public String getLastUrl() {
        return null;
    }
}
