/*
 * WebView client whose onPageFinished only delegates. shouldOverrideUrlLoading always returns
 * true, so the WebView does not load the request itself; the URL goes to Tracker.loadUrl when a
 * view is present.
 */
package app.webbridge

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bytedance.applog.tracker.Tracker

class UrlLoadingWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (view != null) {
            Tracker.loadUrl(view, request?.url.toString())
        }
        return true
    }
}
