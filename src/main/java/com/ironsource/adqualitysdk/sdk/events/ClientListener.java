/*
 * Supplies the base WebViewClient that callers can build on.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.WebViewClient;

public interface ClientListener {
    WebViewClient getBaseClient();
}
