/*
 * A WebViewClient with no overrides, so every callback keeps the platform's default behaviour.
 */
package app.sdk.hooks;

import android.webkit.WebViewClient;

public final class PlainWebViewClient extends WebViewClient {
}
