/*
 * Declares one abstract hook that maps a WebView to some object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.WebView;

public abstract class ViewAdapter {
    public abstract Object i(WebView view);
}
