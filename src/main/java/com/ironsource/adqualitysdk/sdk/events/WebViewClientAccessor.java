/*
 * Static pass-throughs that return a WebView's current WebViewClient and WebChromeClient; both
 * WebView getters need API level 26 or higher.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientAccessor {
    public static WebViewClient getWebViewClient(WebView view) {
        return view.getWebViewClient();
    }

    public static WebChromeClient getWebChromeClient(WebView view) {
        return view.getWebChromeClient();
    }
}
