/*
 * Answers ViewAdapter.i with the WebChromeClient that WebViewClientAccessor obtains from the given
 * WebView, returned as an untyped Object.
 */
package app.sdk.hooks;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ViewAdapter;
import com.ironsource.adqualitysdk.sdk.events.WebViewClientAccessor;

public final class WebViewTagProvider extends ViewAdapter {

    @Override
    public final Object i(WebView view) {

        return WebViewClientAccessor.getWebChromeClient(view);

    }

}
