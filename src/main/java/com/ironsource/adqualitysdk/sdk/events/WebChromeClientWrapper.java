/*
 * Chrome client that passes each progress and console callback first to a required delegate and
 * then to an optional base client.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeClientWrapper extends WebChromeClient {
    private final WebChromeClient base;
    private final WebChromeClient delegate;

    public WebChromeClientWrapper(WebChromeClient base, WebChromeClient delegate) {
        this.base = base;
        this.delegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The delegate runs first and must be non-null; the base gets the same call only when it
        // is present.
        delegate.onProgressChanged(view, progress);
        if (base != null) {
            base.onProgressChanged(view, progress);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        delegate.onConsoleMessage(message);
        // The delegate's answer is dropped; the result is the base's answer, or false when there
        // is no base.
        return base != null && base.onConsoleMessage(message);
    }
}
