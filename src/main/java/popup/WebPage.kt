/*
 * Shows the message's link in a WebView inside an inflated container. show binds the web view
 * lazily, configures it, adds the JavaScript bridge and loads the link with token and lang query
 * parameters added. The bridge lets page script mark a home page, close the popup, open native
 * urls and go back, with closes posted through DelayedTasks to the DialogListener callback.
 * dismiss removes the bridge by jsInterfaceName, the same name setUp registers. An empty link
 * makes show return before anything is bound or loaded.
 */
package popup

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.webview.WebAppInterface
import app.telvebex.android.ui.webview.WebLauncher
import com.bytedance.applog.tracker.Tracker
import com.telvebex.android.R
import app.ui.binding.WebContainerBinding
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import util.DelayedTasks
import app.main.CurrentUserHelper
import util.AppLogHolder
import util.LayoutDimens

class WebPage(
    val activity: BaseActivity,
    private val root: ViewGroup,
    private val data: CommonDialogMessage,
    @JvmField val callback: DialogListener?,
) : Popup {

    /**
     * Set by page script through openWebView. It decides whether goBack runs page script or closes
     * the popup.
     */
    private var isHomePage: Boolean = false
    @JvmField
    val logger: Logger = LoggerFactory.getLogger(WebPage::class.java)

    /**
     * The root must be a LinearLayout containing web_view; otherwise the first access throws with
     * the resource name.
     */
    private val binding: WebContainerBinding by lazy {
        val view = ViewBindings.findChildViewById<WebView>(root, R.id.web_view)
        if (view == null) {
            val resourceName = root.resources.getResourceName(R.id.web_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        WebContainerBinding(root as LinearLayout, view)
    }

    /**
     * The name under which the bridge is exposed to page script; setUp adds it and dismiss removes
     * it.
     */
    private val jsInterfaceName = "nativeClient"

    private val chromeClient = object : WebChromeClient() {
        // Only logs the request and returns true, telling the WebView the file chooser is handled
        // here; filePathCallback is not called.
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            logger.debug("onShowFileChooser：()")
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            Tracker.onProgressChanged(this, view, newProgress)
            super.onProgressChanged(view, newProgress)
        }
    }

    private val bridge = WebAppInterface(object : WebAppInterface.WebAppListener {
        override fun openWebView(isHomePage: Boolean) {
            this@WebPage.isHomePage = isHomePage
        }

        override fun setBackgroundEnabled(enable: Boolean) {}

        override fun close() {
            DelayedTasks.post {
                callback?.onClose()
            }
        }

        // The url is asserted non-null inside the posted task, so a null from the page throws when
        // the task runs, not in the bridge call.
        override fun openNativeUrl(url: String?) {
            DelayedTasks.post {
                val launcher = WebLauncher(url!!)
                launcher.externalOpen = true
                launcher.open()
            }
        }

        // On a home page, the page's own goHomeButton script handles back; anywhere else, back
        // closes the popup.
        override fun goBack() {
            if (isHomePage) {
                binding.webView.evaluateJavascript("goHomeButton();", null)
            } else {
                DelayedTasks.post {
                    callback?.onClose()
                }
            }
        }

    }, activity, "", "", false)

    override fun show() {
        var url = data.link
        if (url.isNullOrEmpty()) {
            return
        }
        // This static call turns off remote debugging for every WebView in the app process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.setUp(url)
    }

    override fun dismiss() {
        binding.webView.removeJavascriptInterface(jsInterfaceName)
    }

    private fun WebView.setUp(urlString: String) {
        // Sizes the view to the full screen from LayoutDimens, replacing the size the layout gave
        // it.
        val lp = layoutParams.apply {
            width = LayoutDimens.screenWidth
            height = LayoutDimens.screenHeight
        }
        layoutParams = lp
        setInitialScale(25)
        setBackgroundColor(Color.TRANSPARENT)
        setBackgroundColor(0)
        val ws: WebSettings = settings
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE)
        ws.javaScriptEnabled = true
        ws.domStorageEnabled = true
        ws.databaseEnabled = true
        ws.allowFileAccess = true
        ws.setCacheMode(WebSettings.LOAD_DEFAULT)
        ws.setSupportZoom(true)
        ws.defaultTextEncodingName = "UTF-8"
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.useWideViewPort = true
        ws.builtInZoomControls = false
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        ws.loadWithOverviewMode = true
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Registered before the page loads, so page script can reach the bridge as nativeClient
        // from the first load.
        addJavascriptInterface(bridge, jsInterfaceName)
        webViewClient = WebPageViewClient(this@WebPage)
        webChromeClient = chromeClient
        // Add the user token and app language unless the link already carries them
        val url = try {
            val urlUri = Uri.parse(urlString)
            val ps: Set<String> = urlUri.queryParameterNames
            // Copies every query parameter name once; a repeated name keeps only its first value,
            // since getQueryParameter returns the first.
            val params = mutableMapOf<String, String?>()
            for (p in ps) {
                params[p] = urlUri.getQueryParameter(p)
            }
            val querys = params.toMutableMap()
            // The query is cleared and rebuilt from the map, which keeps insertion order with
            // added keys last. For example, "?a=1&lang=en" becomes "?a=1&lang=en&token=" followed
            // by the current token.
            val urlBuilder = urlUri.buildUpon().clearQuery()
            if (!querys.containsKey("token")) {
                querys["token"] = CurrentUserHelper.currentToken
            }
            if (!querys.containsKey("lang")) {
                querys["lang"] = AppLogHolder.getLanguage()
            }
            for ((name, value) in querys) {
                urlBuilder.appendQueryParameter(name, value)
            }
            urlBuilder.build().toString()
        } catch (e: Exception) {
            logger.error("gotoLink e=" + e.localizedMessage)
            urlString
        }
        Tracker.loadUrl(this, url)
    }
}
