/*
 * Answers ViewAdapter.i with the WebViewClient that WebViewClientAccessor obtains from the given
 * WebView, returned as an untyped Object.
 */
package app.sdk.hooks;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ViewAdapter;
import com.ironsource.adqualitysdk.sdk.events.WebViewClientAccessor;

public final class WebViewIdProvider extends ViewAdapter {

    @Override
    public final Object i(WebView webView) {

        return WebViewClientAccessor.getWebViewClient(webView);

    }

}
