/*
 * Shows a web page in a WebView set up from the launching Intent's extras. onCreate reads the
 * style and flags, picks the theme before super.onCreate, sets the layout, then configures the
 * title bar, hands LOAD_URL to Tracker.loadUrl, builds a WebAppInterface exposed to scripts as
 * nativeClient and applies WebView settings and clients. Back presses go to the page's
 * goHomeButton script once the bridge enables it, otherwise through WebView history and then the
 * default behaviour. onDestroy always calls finishPayment and, for easy-pay sessions, may launch
 * an order status check.
 */
package app.telvebex.android.ui.webview

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.BuyProductHelper
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.g_2
import com.telvebex.android.R
import cb.FlowLaunchers
import app.ui.binding.CommonTitleBarBinding
import app.ui.binding.WebViewBinding
import app.countdown.setVisible
import app.webview.handlers.DebouncedClickListener
import app.webview.handlers.WebPageClient
import app.observers.DispatchRunnable
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.payment.FestivalResultEvent
import recharge.CheckOrderStatusCoroutine
import recharge.WebRechargeHelper
import util.DelayedTasks
import videocall.PcMomentoManager

class WebViewActivity : BaseActivity() {

    /**
     * Trans skips the AppTheme call, clears the WebView background and keeps the base immersion
     * bar; Normal is the fallback for a missing or wrongly typed extra.
     */
    enum class Style {
        Normal,
        Trans,
    }

    val logger: Logger = LoggerFactory.getLogger(WebViewActivity::class.java)

    private var style = Style.Normal
    /**
     * Set through openWebView; while true, back presses run the page's goHomeButton script instead
     * of walking history.
     */
    private var isGoHomeEnabled = false
    /**
     * The single pending file chooser callback; a new chooser request answers the previous one
     * with null first.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var isTpListReport = false
    private var isEasyPay = false

    private var nativeBridge: WebAppInterface? = null

    /**
     * Read from the store_enter extra, empty when absent, and passed to the bridge together with
     * isTpListReport.
     */
    private var storeEnter = ""

    // Inflates the layout, binds its views and sets it as content view on first access
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.act_web_view, null, false)
        // Holds the ID checked next, so the exception names the first missing view; e.g. ll_title
        // present but no view_web_separate_line reports view_web_separate_line.
        var missingId = R.id.ll_title
        val titleView = ViewBindings.findChildViewById<View>(view, R.id.ll_title)
        if (titleView != null) {
            val titleBinding = CommonTitleBarBinding.bind(titleView)
            val rootLayout = view as LinearLayout
            missingId = R.id.view_web_separate_line
            val separateLine = ViewBindings.findChildViewById<View>(view, R.id.view_web_separate_line)
            if (separateLine != null) {
                missingId = R.id.web_view
                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                if (webView != null) {
                    val viewBinding = WebViewBinding(rootLayout, titleBinding, rootLayout, separateLine, webView)
                    setContentView(viewBinding.root)
                    return@lazy viewBinding
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            logger.debug("onShowFileChooser：()")
            this@WebViewActivity.filePathCallback?.onReceiveValue(null)
            this@WebViewActivity.filePathCallback = filePathCallback
            // Returning true tells the WebView the chooser is handled here and the stored callback
            // will be answered.
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            Tracker.onProgressChanged(this, view, newProgress)
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Listener given to WebAppInterface, through which it can toggle the goHomeButton back path,
     * recolor the bottom bar, close the activity, open native URLs or navigate back.
     */
    private val bridgeCallbacks = object : WebAppInterface.WebAppListener {

        override fun openWebView(scrollHistory: Boolean) {
            isGoHomeEnabled = scrollHistory
        }

        override fun setBackgroundEnabled(enabled: Boolean) {
            binding.bottomBar.setBackgroundColor(if (enabled) Color.WHITE else Color.TRANSPARENT)
        }

        override fun close() {
            DelayedTasks.post(this@WebViewActivity::finish)
        }

        override fun openNativeUrl(url: String?) {
            // The URL is wrapped with the fixed code 6 and posted rather than run in place.
            DelayedTasks.post(
                DispatchRunnable(url, 6)
            )
        }

        override fun goBack() {
            goBackOrFinish()
        }
    }

    override fun onBackPressed() {
        if (isGoHomeEnabled) {
            // Passing null discards the script's result; no history navigation happens on this
            // path.
            binding.webView.evaluateJavascript("goHomeButton();", null)
            return
        }
        goBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Extras are read before setTheme and super.onCreate because the theme has to be chosen
        // before the activity's views are created.
        intent.extras?.let { bundle ->
            style = if (bundle.getSerializable("style") is Style) bundle.getSerializable("style") as Style else Style.Normal
            isTpListReport = bundle.getBoolean("TP_LIST_REPORT_TP", false)
            storeEnter = bundle.getString("store_enter") ?: ""
        }

        if (style != Style.Trans) {
            setTheme(com.telvebex.android.R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)

        try {
            // If the layout cannot be inflated, the activity logs, finishes and toasts; the return
            // keeps the rest of onCreate from touching views.
            setContentView(R.layout.act_web_view)
        } catch (e: Exception) {
            logger.error("WebViewActivity setContentView error", e)
            finish()

            ToastUtils.d("Please check your WebView has installed")
            return
        }

        if (PcMomentoManager.inRoomState) {
            canBackShowMessage = false
        }

        // titlebar settings

        if (intent.extras?.getString("TITLE_TEXT").isNullOrEmpty()) {

            // A missing or empty TITLE_TEXT hides the toolbar; otherwise it is shown with the
            // title and a wired back button.
            binding.toolbar.root.setVisible(false)

        } else {

            binding.toolbar.root.setVisible(true)

            val ivBack = binding.toolbar.backButton
            ivBack.setOnClickListener(DebouncedClickListener(ivBack, this))
            binding.toolbar.title.text = intent.extras?.getString("TITLE_TEXT")
        }

        // 加载页面
        intent.extras?.getString("LOAD_URL")?.let {
            Tracker.loadUrl(binding.webView, it)
        }

        // False when extras are absent; drives the delayed toast below and the order check in
        // onDestroy.
        isEasyPay = intent?.extras?.getBoolean("easyPay") ?: false

        nativeBridge = WebAppInterface(bridgeCallbacks, this, source, storeEnter, isTpListReport)

        // debug settings
        WebView.setWebContentsDebuggingEnabled(false)

        // web view settings

        binding.webView.apply {

            setInitialScale(25)

            if (style == Style.Trans) {
                setBackgroundColor(Color.TRANSPARENT)
                // mutate keeps the alpha change from reaching other drawables that share the same
                // constant state.
                background.mutate().alpha = 0
                setBackgroundColor(Color.TRANSPARENT)
            }

            val webSettings = this.settings
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT

            webSettings.setSupportZoom(true)
            webSettings.defaultTextEncodingName = "UTF-8"
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.useWideViewPort = true
            webSettings.builtInZoomControls = false
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.loadWithOverviewMode = true

            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            nativeBridge?.let {
                // Exposes the bridge to page scripts as the global nativeClient object.
                addJavascriptInterface(
                    it,
                    "nativeClient"
                )
            }

            webViewClient = WebPageClient(this@WebViewActivity)

            webChromeClient = chromeClient
        }

        if (isEasyPay) {
            // Posted on the WebView, so the toast appears 3 s after onCreate.
            binding.webView.postDelayed({
                ToastUtils.d("If the purchase was successful, the coins or gems will be credited to your account within five minutes, depending on your network. Please wait patiently.")
            }, 3000)
        }
    }

    override fun onDestroy() {
        // Runs on every destroy, easy-pay or not, reporting FestivalResultEvent(0, null) to the
        // buy helper.
        BuyProductHelper.BuyHelperHolder.INSTANCE.finishPayment(FestivalResultEvent(0, null))
        if (isEasyPay) {
            val rechargeHelper = WebRechargeHelper.instance
            // Starts the order status check only once and only for a known order
            if (!rechargeHelper.checking && !TextUtils.isEmpty(rechargeHelper.orderId)) {
                // The flag is set before launching, so a later onDestroy sees the check already
                // running.
                rechargeHelper.checking = true
                FlowLaunchers.launch(rechargeHelper, CheckOrderStatusCoroutine(rechargeHelper, null))
            }
        }
        super.onDestroy()
    }

    override fun initImmersionBar() {
        // Trans keeps the base class bar setup; other styles build their own using the
        // color_1d1225 resource.
        if (style == Style.Trans) {
            super.initImmersionBar()
            return
        }
        g_2.u(this).let {
            val toolbarColor = ContextCompat.getColor(it.c_4, R.color.color_1d1225)
            it.n.c = toolbarColor
            it.n.d = toolbarColor
            it.d(true)
            it.p(false)
            it.h()
        }
    }

    fun goBackOrFinish() {

        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }

        // super.onBackPressed is called rather than onBackPressed, so the goHomeButton check is
        // not repeated and the call cannot loop back here.
        super.onBackPressed()
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
