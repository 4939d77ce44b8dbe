/*
 * Shows a web-page banner inside a FrameLayout for one tab type. bind stores the activity,
 * container and type, gets the activity-scoped BannerViewModel, observes its two LiveData streams,
 * and starts the banner config repository with a BannerDataObserver that feeds bannerData. Each
 * emission calls show, which picks this tab's URL from the latest HomeTabConfig. Only while the
 * container is empty does show size it, build a bridged HotWebView, add it, fire onShown and load
 * the URL. After clear, show does nothing until bind runs again.
 */
package app.banner

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import util.DensityUtils
import app.entry.AppHolder
import app.hotweb.HotWebView
import app.jsbridge.WebBridgeInterface
import cb.FlowLaunchers
import app.main.CurrentUserHelper
import n.HomeTabConfig
import app.telvebex.android.base.JoinApplication
import util.AppLogHolder
import util.LayoutDimens
import app.webbridge.UrlLoadingWebViewClient
import app.webbridge.WebBridgeRegistry
import com.bytedance.applog.tracker.Tracker
import com.telvebex.android.R

class BannerController {

    var activity: FragmentActivity? = null
    var container: FrameLayout? = null
    var bannerData: HomeTabConfig? = null
    /**
     * Fired once, right after the WebView is added and before its URL loads; bind resets it, so
     * set it after bind.
     */
    var onShown: (() -> Unit)? = null
    /**
     * Holds the BannerViewModel; clear sets it to null.
     */
    var release: BannerViewModel? = null

    /**
     * Only "match", "chat_list", "room" and "flow" map to a tab URL; any other value makes show
     * return early.
     */
    var type: String = ""

    /**
     * bannerData and onShown survive clear, but shouldSkip stays true until bind supplies a new
     * activity and container.
     */
    fun clear() {
        container?.run {
            if (childCount > 0) {
                removeAllViews()
            }
        }
        activity = null
        container = null
        release = null
    }

    fun bind(type: String, container: FrameLayout, activity: FragmentActivity) {
        this.activity = activity
        this.type = type
        this.container = container

        this.onShown = null

        // The owner is the activity, so every controller bound to the same activity gets the same
        // view model and sees the same banner data.
        this.release =
            ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(JoinApplication.instance!!)).get(
                BannerViewModel::class.java
            )
        this.release?.bannerData?.observe(activity, {
            if (it != null) {
                bannerData = it
                show()
            }
        })
        // A message carries no URL, so it only triggers show, deferred to the container's message
        // queue.
        this.release?.messageData?.observe(activity, {
            if (it != null) {
                container.post {
                    show()
                }
            }
        })

        // BannerDataObserver uses postValue, so the repository may deliver configs from a
        // background thread.
        this.release?.let { viewModel ->
            val repository = BannersConfigHelper.instance
            val observer = BannerDataObserver(viewModel)
            FlowLaunchers.launchInScope(repository) {
                repository.initialize(observer)
            }
        }
    }

    fun shouldSkip(): Boolean {
        return when {
            activity == null -> true
            activity?.isFinishing == true -> true
            container == null -> true
            else -> false
        }
    }

    fun show() {
        if (shouldSkip()) return

        val bannerConfig = bannerData ?: return

        // For example, type "room" reads roomTab.bannerUrl; a missing tab or URL becomes "" and
        // stops here.
        val rawUrl = when (type) {
            "match" -> bannerConfig.matchTab?.bannerUrl
            "chat_list" -> bannerConfig.chatListTab?.bannerUrl
            "room" -> bannerConfig.roomTab?.bannerUrl
            "flow" -> bannerConfig.flowTab?.bannerUrl
            else -> null
        } ?: ""

        if (TextUtils.isEmpty(rawUrl)) return

        // A WebView is built only into an empty container, so later emissions neither stack views
        // nor reload a changed URL.
        if ((container?.childCount ?: 0) <= 0) {

            if (type == "flow" || type == "chat_list") {
                // For example, with a 1080 px screen and 30 dp = 90 px, width is 990 and height is
                // (990 × 0.218).toInt() = 215.
                val width = LayoutDimens.screenWidth - DensityUtils.dpToPx(30f)
                // banner height is 21.8% of its width
                val height = (width * 0.218).toInt()

                container?.let {
                    val params = it.layoutParams as ViewGroup.LayoutParams
                    params.width = width
                    params.height = height
                    it.layoutParams = params
                }
            } else {
                container?.let {
                    val params = it.layoutParams as ViewGroup.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = params
                }
            }

            container?.visibility = View.VISIBLE
            // These two types also get a placeholder drawable, which shows through the transparent
            // WebView until the page draws.
            if (type == "flow" || type == "chat_list") {
                container?.setBackground(
                    ContextCompat.getDrawable(
                        AppHolder.mContext,
                        R.drawable.icon_banner_default
                    )
                )
            }

            val activity = activity!!

            // If building the WebView or its bridge throws, show returns with the container
            // visible but empty, so the next emission tries again.
            val webView = kotlin.runCatching {
                val registry = WebBridgeRegistry(type)
                HotWebView(activity).apply {
                    // Page scripts reach the registry methods for this type through the
                    // "hfAndroid" object.
                    addJavascriptInterface(
                        WebBridgeInterface(this, registry.methods()),
                        "hfAndroid"
                    )
                    setSupportHot(true)
                }
            }.getOrNull() ?: return

            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.background?.alpha = 0
            webView.webChromeClient = WebChromeClient()
            WebView.setWebContentsDebuggingEnabled(false)
            webView.webViewClient = UrlLoadingWebViewClient()

            webView.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(true)
                defaultTextEncodingName = "UTF-8"
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            container?.addView(webView)

            this.onShown?.run { invoke() }

            // Any query the banner URL already has is kept; lang and token are appended after it.
            val url = Uri.parse(rawUrl)
                .buildUpon()
                .apply {
                    appendQueryParameter("lang", AppLogHolder.getLanguage())
                    appendQueryParameter("token", CurrentUserHelper.currentToken)
                }
                .build()
                .toString()
            Tracker.loadUrl(webView, url)
        }
    }

}
