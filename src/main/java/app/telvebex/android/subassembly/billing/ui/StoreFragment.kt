/*
 * Shows a coin store either as a native product list or, when the festival config is available, as
 * a web page in a WebView that talks to the app through a JavaScript bridge. onViewCreated
 * registers the fragment with EventBus, PurchaseHelper, AdsManager and FirstRechargeManager, picks
 * the layout from the host activity and the store mode, and starts loading products; onDestroy
 * removes those registrations. Order ids reported by the web page are kept in WebRechargeHelper,
 * and a status-check coroutine is launched for a pending id on resume or on destroy, depending on
 * the host. The coin balance is rebound on view creation, on resume, on user live-data updates and
 * when the page reports payment success.
 */
package app.telvebex.android.subassembly.billing.ui

import app.banner.DeepLinkHandler
import app.telvebex.android.ui.webview.WebLauncher
import recharge.PaymentListener
import recharge.FirstRechargeTimer
import recharge.WebRechargeHelper
import recharge.CheckOrderStatusCoroutine
import recharge.MailToWebViewClient
import recharge.ProductsFetchCallback

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import app.common.ViewBindingFragment
import app.entry.EnterSource.ConvoGiftEnterSource
import app.entry.EnterSource.ConvoPcEnterSource
import app.entry.EnterSource.ConvoSendEnterSource
import app.entry.EnterSource.StoreTabEnterSource
import app.payment.FestivalResultEvent
import app.payment.PayInfo
import app.telvebex.android.base.BaseActivity
import app.ui.binding.ActivityStoreBinding
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.billing.AllProductsHelper
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.telvebex.android.ui.mian.MainActivity
import app.store.ProductAdapter
import app.store.ResultListener
import app.store.StoreCountdownListener
import app.main.CurrentUserHelper
import analytics.EventBuilder
import cb.FlowLaunchers
import util.AppLogHolder
import util.AppPreferences
import util.JsonUtils
import util.TimeUtils
import util.DelayedTasks
import app.entry.AppHolder
import util.DensityUtils
import event.RefreshWebStoreEvent
import app.countdown.setTopMargin
import app.countdown.setVisible
import n.AdsState
import n.Product
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Hosts both store variants and receives countdown, first-recharge and ads-config callbacks; the
 * first-recharge callbacks only ever hide the first-recharge layout here.
 */
class StoreFragment : ViewBindingFragment<ActivityStoreBinding>(ActivityStoreBinding::inflate),
    StoreCountdownListener,
    AdsManager.AdsListener {
    val logger: Logger by lazy { LoggerFactory.getLogger(StoreFragment::class.java) }
    lateinit var adapter: ProductAdapter
    /**
     * Read from the "mode" argument; true gives the overlay look (dimmed background, 228dp top
     * padding, rounded content background), false a transparent, unpadded root.
     */
    var isStoreMode = false
    /**
     * Holds whether the user was logged in at the last initWebStore pass, so a page first loaded
     * while logged out is reloaded once after login.
     */
    private var isWebStoreLoaded = false
    private var convoId: String? = null
    @JvmField
    var source = StoreTabEnterSource.tag
    /**
     * Created once by initWebStore and stays null while the web store is disabled; onResume calls
     * onNativeResume() on it.
     */
    @JvmField var webView: WebView? = null

    /**
     * Registered with PurchaseHelper in onViewCreated and removed in onDestroy; it only copies the
     * reported flag into isPaid.
     */
    private val balanceListener = object : ResultListener {
        override fun onResult(isBind: Boolean) {
            isPaid = isBind
        }
    }
    var isPaid = false
    /**
     * Cancelled and cleared in onDestroy so no tick reaches a destroyed fragment.
     */
    var firstRechargeTimer: FirstRechargeTimer? = null


    /**
     * A null config hides the ads block; otherwise visibility follows isEnabled, and the dot
     * reflects AdsManager.countdownActive at the moment of this call, later refreshed by
     * onCountdownEnd.
     */
    override fun onConfigUpdated(config: AdsState?) {
        config?.let {
            requireBinding().adsBlock.root.isVisible = it.isEnabled
            requireBinding().adsBlock.descText.text = it.title
            requireBinding().adsBlock.pointView.isVisible = AdsManager.countdownActive
        }
            ?: run {
                requireBinding().adsBlock.root.isGone = true
            }
    }

    /**
     * Only a null product changes the UI; a non-null product does not re-show the layout here.
     */
    override fun onProductUpdate(product: Product?) {
        logger.info("onFirstRechargeProductChange ${product == null}")
        if (product == null) {
            requireBinding().firstRechargeLayout.isGone = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // greenrobot EventBus throws if an already registered subscriber registers again, and this
        // method can run again for the same instance when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Clearing the id means onResume and onDestroy only check orders created after this view
        // was set up.
        WebRechargeHelper.instance.orderId = ""
        PurchaseHelper.getInstance().addListener(balanceListener)
        arguments?.let {
            isStoreMode = it.getBoolean("mode", false)
            convoId = it.getString("EXTRA_CONV_ID")
            it.getString("url")
            it.getLong("id", 0L)
            source = it.getString("source", StoreTabEnterSource.tag)
        }
        logger.error("activity" + getActivity().toString())

        // 根据不同的activity设置不同的UI
        activity?.let {
            // MainActivity gets a status-bar top margin and the tab-style title group with the
            // coin text; other hosts get the title block with its back button and also call
            // talentStartV2.
            when (it) {
                is MainActivity -> {
                    requireBinding().rootView.setTopMargin(ImmersionBar.g(this))
                    requireBinding().titleGroup.setVisible(true)
                    requireBinding().titleBlock.root.setVisible(false)
                    requireBinding().coinsText.visibility = View.VISIBLE
                }

                else -> {
                    requireBinding().titleGroup.setVisible(false)
                    requireBinding().titleBlock.root.setVisible(true)
                    requireBinding().coinsText.visibility = View.GONE
                    AllProductsHelper.instance.talentStartV2()
                }
            }
        }

        // 检查paid_retation_day是不是今天，不是，重置paid_retention_times
        if (!TimeUtils.isToday(AppPreferences.getInstance().getString("PAID_RETENTION_DAY"))) {
            AppPreferences.getInstance().putString("PAID_RETENTION_DAY", TimeUtils.now())
            AppPreferences.getInstance().putInt("PAID_RETENTION_TIMES", 0)
        }
        AdsManager.addListener(this)
        // Example: entering from a convo gift in store mode sends type "1", the gift source tag
        // and convo_id; non-convo sources send no convo_id.
        if (StoreTabEnterSource.tag != source) {
            val map = mutableMapOf<String, String>()
            map["type"] =
                if (isStoreMode) {
                    "1"
                } else {
                    "2"

                }
            map["source"] = source
            when (source) {
                ConvoSendEnterSource.tag, ConvoPcEnterSource.tag -> {
                    map["convo_id"] = convoId.toString()
                }

                ConvoGiftEnterSource.tag -> {
                    map["convo_id"] = convoId.toString()
                }
            }
            val event = EventBuilder("STORE_ENTER")
            event.putAll(map)
            event.dispatch()
        }
        if (isStoreMode) {
            requireBinding().rootView.setBackgroundColor(
                ContextCompat.getColor(
                    AppHolder.mContext,
                    R.color.black60
                )
            )
            // In store mode the 228dp top padding pushes the store content down; the existing
            // layout params are assigned back unchanged.
            val layoutParams = requireBinding().rootView.layoutParams as ViewGroup.LayoutParams
            requireBinding().rootView.setPadding(0, DensityUtils.dpToPx(228f), 0, 0)
            requireBinding().rootView.layoutParams = layoutParams

            requireBinding().contentLayout.setBackgroundResource(R.drawable.shape_store_bg)
        } else {
            val storeRoot = requireBinding().rootView
            // The non-store reset runs in a posted runnable, so it is applied on a later pass of
            // the message loop rather than during onViewCreated.
            storeRoot.post {
                val layoutParams = storeRoot.layoutParams
                storeRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        AppHolder.mContext,
                        R.color.transparent
                    )
                )
                storeRoot.setPadding(0, 0, 0, 0)
                storeRoot.layoutParams = layoutParams
            }
        }

        // Starts empty; a click on any item goes straight to startPurchase.
        adapter = ProductAdapter(context, ArrayList())

        adapter.onItemClickListener = { product ->
            startPurchase(product)
        }

        bindCoinsInfo()
        // The callback is given this fragment, so product results are delivered back to it.
        AllProductsHelper.instance.loadProducts(ProductsFetchCallback(this))

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; the pair's
        // second value is the coin count shown.
        CurrentUserHelper.registerLiveData(this).observe(viewLifecycleOwner, Observer {
            requireBinding().coinsText.text = it.second.toString()
            requireBinding().adsTipsText.isVisible = CurrentUserHelper.currentUser?.hasPaid != true
        })

        //创建web版充值页
        initWebStore()

        //返回按钮监听
        requireBinding().titleBlock.backButton.setOnClickListener {
            (activity ?: return@setOnClickListener).finish()
        }

        // An optional "data" argument becomes the tip text; without it the tip keeps its layout
        // visibility.
        if (arguments != null) {
            arguments?.getString("data")?.let {
                requireBinding().storeTipsText.visibility = View.VISIBLE
                requireBinding().storeTipsText.text = it
            }
        }

        //点击免费领钻
        requireBinding().adsBlock.root.setOnClickListener {
            if (context != null && CurrentUserHelper.isLoggedIn()) {
                AdsManager.showScreenAdDialog("store", false)
            }
        }
        //注册首冲监听
        FirstRechargeManager.instance.addListener(this)
    }

    /**
     * On hosts other than StoreActivity2 a pending web order is checked here. The checking flag is
     * set before launching, so repeated resumes do not start a second check. initWebStore runs
     * again to reload the page after a login.
     */
    override fun onResume() {
        super.onResume()
        if (getActivity() !is StoreActivity2) {
            val webRechargeHelper = WebRechargeHelper.instance
            if (!webRechargeHelper.checking && !TextUtils.isEmpty(webRechargeHelper.orderId)) {
                webRechargeHelper.checking = true
                FlowLaunchers.launch(webRechargeHelper, CheckOrderStatusCoroutine(webRechargeHelper, null))
            }
        }

        bindCoinsInfo()

        initWebStore()

        if (webView != null) {
            webView!!.evaluateJavascript("onNativeResume();", null)
        }
    }

    /**
     * StoreActivity2 hosts check the pending web order on destroy instead of on resume. The
     * leave_store ad attempt and EventBus unregistration happen after super.onDestroy.
     */
    override fun onDestroy() {
        if (activity is StoreActivity2) {
            val webRechargeHelper = WebRechargeHelper.instance
            if (!webRechargeHelper.checking && !TextUtils.isEmpty(webRechargeHelper.orderId)) {
                webRechargeHelper.checking = true
                FlowLaunchers.launch(webRechargeHelper, CheckOrderStatusCoroutine(webRechargeHelper, null))
            }
        }
        FirstRechargeManager.instance.removeListener(this)
        PurchaseHelper.getInstance().removeListener(balanceListener)
        if (firstRechargeTimer != null) {
            firstRechargeTimer!!.cancel()
            firstRechargeTimer = null
        }
        AdsManager.removeListener(this)
        super.onDestroy()

        AdsManager.tryShowScreenAd("leave_store")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reads the balance and paid state straight from CurrentUserHelper, so it shows whatever the
     * helper holds at call time.
     */
    fun bindCoinsInfo() {
        requireBinding().titleBlock.title.setText(R.string.coins_store)
        requireBinding().titleBlock.coinsCount.text = CurrentUserHelper.currentUser?.money.toString()
        requireBinding().titleBlock.coinsCount.visibility = View.VISIBLE
        requireBinding().coinsText.text = CurrentUserHelper.currentUser?.money.toString()
        requireBinding().adsTipsText.isVisible = CurrentUserHelper.currentUser?.hasPaid != true
    }

    /**
     * The empty-state tips appear only for the native store; with the web store enabled the page
     * takes their place.
     */
    fun hideRecycleProduct() {
        requireBinding().recycleProduct.visibility = View.GONE
        if (!isWebStoreEnabled()) {
            requireBinding().tipsLayout.updateState(true)
        }
    }

    fun initData() {
    }

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onCountdownTick(ms: Long) {
    }

    /**
     * When the first-recharge timer ends, the offer layout is hidden.
     */
    override fun onFinish() {
        logger.info("onTickFinished")
        requireBinding().firstRechargeLayout.isGone = true
    }

    /**
     * Refreshes only the dot; the ads block visibility itself changes in onConfigUpdated.
     */
    override fun onCountdownEnd() {
        requireBinding().adsBlock.pointView.isVisible = AdsManager.countdownActive
    }

    /**
     * Delivered on the main thread; runs only while attached to an activity, because initWebStore
     * needs the binding and the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWebStoreUi(event: RefreshWebStoreEvent) {
        // 确保在UI线程中执行
        activity?.let {
            initWebStore()
        }
    }

    /**
     * With the web store disabled nothing changes. Example: first call while logged out creates
     * the WebView, loads the URL and leaves the flag false; a resume after login finds one child,
     * not loaded and logged in, so it reloads and sets the flag true; later calls only log.
     */
    private fun initWebStore() {
        if (isWebStoreEnabled()) {
            requireBinding().clientStoreLayout.setVisible(false)
            requireBinding().webStoreLayout.setVisible(true)
            // A child count of 0 is taken to mean the WebView has not been created yet.
            if (requireBinding().webStoreLayout.childCount == 0) {  // 初始化 webView
                val activity = requireActivity()
                webView = WebView(activity).apply {
                    requireBinding().webStoreLayout.addView(this)
                    setInitialScale(25)
                    // settings 配置
                    settings.apply {
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        databaseEnabled = true
                        allowFileAccess = true
                    }
                    setBackgroundColor(Color.TRANSPARENT)
                    background?.alpha = 0
                    // 应用缓存
                    settings.cacheMode = WebSettings.LOAD_DEFAULT //优先使用缓存:
                    settings.setSupportZoom(true) // 支持缩放
                    settings.defaultTextEncodingName = "UTF-8"
                    settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
                    settings.useWideViewPort = true // 将图片调整到适合WebView的大小
                    settings.builtInZoomControls = false
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //webView 自适应

                    settings.loadWithOverviewMode = true // 缩放至屏幕的大小
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    // 设置WebViewClient和WebChromeClient
                    webViewClient = MailToWebViewClient(activity)
                    webChromeClient = WebChromeClient()
                }.also {
                    // Exposed to page scripts as window.nativeClient.
                    it.addJavascriptInterface(JsBridge(), "nativeClient")
                }
                webView?.run {
                    // The page URL comes from the festival config and is loaded through
                    // Tracker.loadUrl rather than loadUrl directly.
                    Tracker.loadUrl(this, FestivalConfigHelper.FestivalHelperHolder.INSTANCE.buildFestivalUrl())
                }
            } else if (!isWebStoreLoaded && CurrentUserHelper.isLoggedIn()) {
                webView?.run {
                    Tracker.loadUrl(this, FestivalConfigHelper.FestivalHelperHolder.INSTANCE.buildFestivalUrl())
                }
            } else {
                logger.error("initWebStore else $isWebStoreLoaded")
            }
            // Set after every pass, including the first, so only a change to logged in triggers
            // the reload branch.
            isWebStoreLoaded = CurrentUserHelper.isLoggedIn()
        }
    }

    fun isWebStoreEnabled(): Boolean {
        return FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isFestivalAvailable()
    }

    /**
     * The host must be a BaseActivity for the cast to hold; loading is shown first and
     * PaymentListener receives the result with this fragment.
     */
    fun startPurchase(product: Product) {
        val activity = activity as BaseActivity
        activity.showLoading()
        BuyProductHelper.BuyHelperHolder.INSTANCE.pay(activity, true, PayInfo(product, product.productId, source, convoId), PaymentListener(this))
    }

    inner class JsBridge {

        @JvmField
        var gemCount: String? = null


        @JavascriptInterface
        fun googlePayBuyId(productId: String) {
        }

        @JavascriptInterface
        fun goBack() {
            DelayedTasks.post { activity?.onBackPressed() }
        }

        @JavascriptInterface
        fun hideLoading() {
            DelayedTasks.post { (activity as? BaseActivity)?.dismissLoading() }
        }

        @JavascriptInterface
        fun showLoading() {
            DelayedTasks.post { (activity as? BaseActivity)?.showLoading() }
        }

        /**
         * Reports a finished payment to BuyProductHelper as RESULT_OK with RESULT_CODE 10000 in
         * the extras; this call is not posted and runs on the bridge thread.
         */
        @JavascriptInterface
        fun googlePay() {
            logger.debug("googlePay")
            val data = Intent()
                .apply {
                    putExtra("RESULT_CODE", 10000)
                }
            BuyProductHelper.BuyHelperHolder.INSTANCE.finishPayment(FestivalResultEvent(Activity.RESULT_OK, data))
        }

        @JavascriptInterface
        fun paySuccess() {
            logger.debug("paySuccess")
            DelayedTasks.post { bindCoinsInfo() }
        }

        /**
         * Stores whatever string the page sends as is.
         */
        @JavascriptInterface
        fun setGemCount(price: String) {
            gemCount = price
        }

        /**
         * Starts the viewer from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
         * start an activity outside an activity context.
         */
        @JavascriptInterface
        fun toOutUrl(url: String) {
            DelayedTasks.post {
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse(url))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppHolder.mContext.startActivity(i)
            }
        }

        /**
         * Ignores null or empty URLs; it uses the fragment's own startActivity, which requires the
         * fragment to still be attached when the posted task runs.
         */
        @JavascriptInterface
        fun launchNativeBrowser(url: String?) {
            DelayedTasks.post {
                if (url.isNullOrEmpty()) return@post
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse(url))
                startActivity(i)
            }
        }

        @JavascriptInterface
        fun getAppId(): Int {
            return Integer.parseInt("202")
        }

        @JavascriptInterface
        fun getDeviceLanguage(): String {
            return AppLogHolder.getLanguage()
        }

        @JavascriptInterface
        fun toNativeUrl(url: String) {
            DelayedTasks.post {
                DeepLinkHandler.handleUrl(url)
            }
        }

        @JavascriptInterface
        fun toUrl(url: String?) {
            DelayedTasks.post {
                WebLauncher.launchUrl(url)
            }
        }

        /**
         * Logged out gives an empty map plus version, language and app_id; any exception while
         * building or serializing returns an empty string instead of reaching the page.
         */
        @JavascriptInterface
        fun getCurrentUserBaseInfo(): String {
            return runCatching {
                val user = CurrentUserHelper.currentUser
                val userInfo = user?.getWebBaseUserInfo() ?: HashMap()
                userInfo.put("version", "1.2.8")
                userInfo.put("language", AppLogHolder.getLanguage())
                userInfo.put("app_id", "202")
                JsonUtils.toJson(userInfo)
            }.getOrDefault("")
        }

        /**
         * The stored id is what onResume or onDestroy later hands to CheckOrderStatusCoroutine; a
         * newer order id replaces an older unchecked one.
         */
        @JavascriptInterface
        fun webOrderCreate(orderId: String) {
            DelayedTasks.post {
                WebRechargeHelper.instance.orderId = orderId
            }
        }
    }

    companion object
}
