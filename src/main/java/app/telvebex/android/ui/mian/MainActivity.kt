/*
 * Hosts the main tabbed screen: a tab strip and a swipe-disabled ViewPager2 whose pages follow the
 * configured page order, plus an ad banner slot, a first-recharge icon and a countdown text.
 * onCreate first reaches the view binding, which also sets the content view. It then starts the
 * IronSource SDKs, adds one tab view per configured tab, wires the pager and shows the start-up
 * dialogs. While resumed, the activity is registered on EventBus and refreshes the message badge,
 * store dot and banner; on pause it unregisters and hides the banner. Back presses, new intents
 * and first-recharge callbacks switch tabs or toggle views through the shared binding and
 * fragments list.
 */
package app.telvebex.android.ui.mian

import analytics.EventBuilder
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.MainsBannerViewHelper
import app.telvebex.android.subassembly.billing.FestivalConfigHelper
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import app.telvebex.android.widget.view.tab.FlyTabLayout
import app.system.ConversationService
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gyf.immersionbar.ImmersionBar
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import com.tencent.mmkv.MMKV
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.main.HotTab
import app.main.MeTab
import app.main.MessageTab
import app.main.StoreTab
import app.main.TabItem
import app.main.VideoCallPushHandler
import app.main.WaterfallTab
import app.ui.binding.TabPagerBinding2
import app.dialog.ConfirmDialog
import app.dialog.PermissionDialog
import app.match.discovery.DiscoveryFragment
import event.ConversationUpdateEvent
import event.RamadanSkinEvent
import event.ShowStoreDotEvent
import app.entry.AppHolder
import app.telvebex.android.ui.mian.ExitAppCallback
import app.mainpage.ForceUpdateDialogAction
import app.mainpage.MainTabPagerAdapter
import app.mainpage.MainTabSelectListener
import app.observers.LazyLogger
import app.mine.MeFragment
import app.chat.actions.MainMessageFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.Logger
import popup.AdsInitListener
import ads.popup.RetentionDialogFragment
import n.Product
import rateus.RateUsManager
import router.IntentRouter
import analytics.LaunchTracker
import app.store.StoreCountdownListener
import resource.getFormattedString
import resource.getStringOrEmpty
import tabitem.TabItemView
import util.DelayedTasks
import analytics.PageTracker
import util.AppPreferences
import util.PermissionUtils
import util.TimeUtils
import app.countdown.setVisible

/**
 * Also listens to the store countdown and product updates; it registers itself with
 * FirstRechargeManager in onCreate and removes itself in onDestroy.
 */
class MainActivity : BaseActivity(), StoreCountdownListener {
    /**
     * Starts at -1, so the first back press on the first tab always counts as a fresh press and
     * shows the toast.
     */
    private var lastBackPressTime: Long = -1
    /**
     * Indexed like the pager pages. It stays empty until tabConfigs is first read, so
     * currentFragment must not be used before onCreate has built the tabs.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Evaluates to the page order list itself, because onEachIndexed returns its receiver. A page
     * order with fewer than three entries is replaced by the four-tab default. With that default,
     * WaterfallTab gets position 0, HotTab 1, MessageTab 2 and MeTab 3, and fragments is filled in
     * the same order.
     */
    private val tabConfigs by lazy {
        val pageOrder = AppConfigHelper.pageOrder
        if (pageOrder != null && pageOrder.size < 3) {
            AppConfigHelper.pageOrder = arrayListOf<TabItem>(WaterfallTab, HotTab, MessageTab, MeTab)
        }
        AppConfigHelper.pageOrder!!.onEachIndexed { index, item ->
            item.position = index
            fragments.add(item.fragmentClass.newInstance())
        }
    }
    var hasLoadedAds = false
    private var adBannerLayout: IronSourceBannerLayout? = null
    val adsBanner get() = adBannerLayout
    var tabHidden = false

    var source2 = ""
    /**
     * The first read inflates the layout, checks each required child and calls setContentView, so
     * whichever code touches binding first also attaches the screen.
     */
    val binding: TabPagerBinding2 by lazy {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Id of the view looked up last, reported if it is missing
        var id = R.id.fl_ads_banner_main
        val flAdsBannerMain = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ads_banner_main)
        if (flAdsBannerMain != null) {
            id = R.id.fl_first_recharge
            val flFirstRecharge = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_first_recharge)
            if (flFirstRecharge != null) {
                id = R.id.lottie_fist_recharge
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_fist_recharge) != null) {
                    id = R.id.main_tab_layout
                    val mainTabLayout = ViewBindings.findChildViewById<FlyTabLayout>(view, R.id.main_tab_layout)
                    if (mainTabLayout != null) {
                        id = R.id.main_view_pager
                        val mainViewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.main_view_pager)
                        if (mainViewPager != null) {
                            id = R.id.tv_count_down_time
                            val tvCountDownTime =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_count_down_time)
                            if (tvCountDownTime != null) {
                                id = R.id.view_bottom_mask
                                val viewBottomMask = ViewBindings.findChildViewById<View>(view, R.id.view_bottom_mask)
                                if (viewBottomMask != null) {
                                    val root = view as LinearLayout
                                    val binding = TabPagerBinding2(
                                        root,
                                        flAdsBannerMain,
                                        flFirstRecharge,
                                        mainTabLayout,
                                        mainViewPager,
                                        tvCountDownTime,
                                        viewBottomMask
                                    )
                                    setContentView(root)
                                    return@lazy binding
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    var termsRejected = false
    /**
     * While true, back presses are ignored completely, including the tab reset and the exit flow.
     */
    var isBackPressBlocked = false
    val logger8: Logger by lazy(LazyLogger(MainActivity::class.java))

    /**
     * On the Me, Store and Discovery tabs the first-recharge icon stays hidden. On other tabs it
     * follows FirstRechargeManager.canShow().
     */
    override fun onProductUpdate(product: Product?) {
        val fragment = currentFragment
        if (fragment is MeFragment || fragment is StoreFragment || fragment is DiscoveryFragment) {
            binding.frameSecond.visibility = View.GONE
        } else {
            if (FirstRechargeManager.instance.canShow()) {
                binding.frameSecond.visibility = View.VISIBLE
            } else {
                binding.frameSecond.visibility = View.GONE
            }
        }

    }

    /**
     * Hides the countdown text once the countdown ends; onTick shows it again with the remaining
     * time.
     */
    override fun onFinish() {
        binding.title.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        binding.title.apply {
            text = TimeUtils.formatCountdown(millisUntilFinished)
            visibility = View.VISIBLE
        }
    }

    /**
     * Off the first tab, back jumps to the first tab without animation. On the first tab, a second
     * press within 2000 ms exits. For example, presses at 10000 and 11500 exit, while a second
     * press at 12500 only shows the toast again.
     */
    override fun onBackPressed() {
        if (isBackPressBlocked) {
            return
        }
        if (binding.pager.currentItem != FIRST_TAB_INDEX) {
            binding.pager.setCurrentItem(FIRST_TAB_INDEX, false)
        } else {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                // Output exit pop-window only at the first page
                val isShow = AdsManager.adConfig?.isReady() == true
                        && AdsManager.adConfig?.hasReceive == 0
                        && AdsManager.adLoadJob?.isActive != true
                // The retention dialog replaces the exit only when the ad config is ready, nothing
                // has been received yet and no ad load job is running. Its onExit then performs
                // the real back press.
                if (isShow) {
                    val f = RetentionDialogFragment()
                    f.arguments = Bundle().apply { putString("source", "exit_app") }
                    f.onExit = { super.onBackPressed() }
                    f.showSafely(supportFragmentManager)
                } else {
                    super.onBackPressed()
                }
            } else {
                // Records this press as the start of the 2000 ms window for the next press.
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(
                    this@MainActivity,
                    R.string.exit_app_toast.getFormattedString(com.telvebex.android.R.string.app_name.getStringOrEmpty()),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Reads the fragment at the pager's current index, so it depends on fragments and the pager
     * pages sharing the same order.
     */
    val currentFragment: Fragment
        get() {
            return fragments[binding.pager.currentItem]
        }

    /**
     * Delivered only while the activity is registered, which is between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationUpdateEvent(event: ConversationUpdateEvent) {
        logger8.error("onConversationUpdateEvent ${event.count}")
        updateTabBadge(event.count)
    }

    override fun onDestroy() {
        FirstRechargeManager.instance.removeListener(this)
        super.onDestroy()
        DelayedTasks.cancel(FestivalConfigHelper.FestivalHelperHolder.INSTANCE.retryTask)
        // Clears the flag that onCreate set to true.
        JoinApplication.instance!!.appInitialized = false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("TARGET"))) {
                // Each target is mapped to its index in the page order. indexOf yields -1 for a
                // tab that is not configured, for example StoreTab under the four-tab default.
                when (intent.getStringExtra("TARGET")) {

                    "waterfall" -> {
                        binding.pager.setCurrentItem(
                            AppConfigHelper.pageOrder!!.indexOf(WaterfallTab),
                            false
                        )
                    }

                    "me" -> {
                        binding.pager.setCurrentItem(
                            AppConfigHelper.pageOrder!!.indexOf(MeTab),
                            false
                        )
                    }

                    "hot" -> {
                        binding.pager.setCurrentItem(
                            AppConfigHelper.pageOrder!!.indexOf(HotTab),
                            false
                        )
                    }

                    "store" -> {
                        binding.pager.setCurrentItem(
                            AppConfigHelper.pageOrder!!.indexOf(StoreTab),
                            false
                        )
                    }

                    "message" -> {
                        binding.pager.setCurrentItem(
                            AppConfigHelper.pageOrder!!.indexOf(MessageTab),
                            false
                        )
                    }

                    else -> {
                        binding.pager.setCurrentItem(FIRST_TAB_INDEX, false)
                    }
                }
            }

            // An intent carrying bool=true closes the activity after any tab switch has been
            // applied.
            if (intent.getBooleanExtra("bool", false)) {
                finish()
            }
        }

        // Any exception from launch tracking or intent routing is swallowed, so a bad intent
        // cannot crash the activity.
        try {
            LaunchTracker.instance.onLaunch(1)
            IntentRouter().handle(this, intent)
            logger8.error("onNewIntent  ${intent?.extras}")
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        AdsManager.hideBanner(
            adBannerLayout,
            binding.frameFirst
        )
        // Cleared so the next updateAdBanner call passes null to showBanner rather than the hidden
        // layout.
        adBannerLayout = null

        // Registered in onResume and unregistered here, so events are only received while the
        // screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registration also redelivers the sticky RamadanSkinEvent, which restores the tab icons
        // on each resume.
        EventBus.getDefault().register(this)
        // Badge and store dot are recomputed from current state because events posted while paused
        // were not received.
        updateTabBadge(ConversationService.totalUnreadCount)
        updateStoreDot()
        updateAdBanner()

    }

    /**
     * When a screen ad can be shown, one is added to the unread count. The label is hidden at
     * zero. Examples: 3 unread plus an ad gives "+4", 42 gives "42", and 120 gives "99+".
     */
    fun updateTabBadge(count: Int) {
        var count = count
        if (AdsManager.canShowScreenAd()) {
            count += 1
        }
        val label = binding.tabs.getTabItem(MessageTab.position)?.binding?.label
        label?.setVisible(count > 0)
        label?.text = when {
            count > 99 -> "99+"
            count < 10 -> "+$count"
            else -> count.toString()
        }
    }

    /**
     * Stores whatever layout showBanner returns, so onPause can hide that same banner later.
     */
    fun updateAdBanner() {
        val h = AdsManager.showBanner(
            adBannerLayout,
            binding.frameFirst, this
        )
        adBannerLayout = h
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUseRamadanSkinEvent(event: RamadanSkinEvent) {
        // Default icons unless the Ramadan skin is in use
        val resIds =
            if (!event.useRamadanSkin) AppConfigHelper.tabIconsDefault else AppConfigHelper.tabIconsRamadan
        // Tabs whose name has no entry in the chosen map keep their current icon.
        binding.tabs.tabItems.forEach {
            resIds[it.tabName]?.let { resId ->
                it.iconRes = resId
                it.binding.icon.setImageResource(resId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowStoreDotEvent(event: ShowStoreDotEvent) {
        updateStoreDot()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColorInt(0)            // 设置状态栏颜色
            .statusBarDarkFont(true)           // 状态栏字体是深色，不写默认为亮色
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Toggles the dot on the tab at StoreTab's position.
     */
    fun setTabDotVisible(visible: Boolean) {
        binding.tabs.setTabVisible(StoreTab.position, visible)
    }

    /**
     * Shows at most one dialog. A forced update wins and returns early. Otherwise, users who
     * accepted the terms get the permission dialog if either camera or microphone permission is
     * missing, and everyone else gets the terms dialog.
     */
    fun showStartupDialogs() {
        logger8.debug("${AppConfigHelper.loginForceUpdate}")
        val p = AppConfigHelper.loginForceUpdate
        // The force-update dialog appears only when the flag is set and the update URL is
        // non-empty.
        val show01 = p != null && p.flag && p.updateUrl.isNotEmpty()
        if (show01) {
            val d = ConfirmDialog()
            d.setMsgText(AppHolder.mContext.getString(R.string.update_popup_title))
            d.setDescText(
                AppConfigHelper.controlParams?.get("LOGIN_FORCE_UPDATE_CONTENT")?.let { it.confVal.asString } ?: ""
            )
            // With no cancel text, the update dialog offers only the confirm action.
            d.cancelText = null
            d.callback = ForceUpdateDialogAction(this, p!!)
            d.showSafely(supportFragmentManager)
            return
        }
        // Acceptance is read from the default MMKV store under the key terms_pop.
        val termsAccepted = MMKV.defaultMMKV()!!.getBoolean("terms_pop", false)
        if (termsAccepted) {
            if (!(PermissionUtils.check(Manifest.permission.CAMERA) && PermissionUtils.check(Manifest.permission.RECORD_AUDIO))) {
                PermissionDialog().apply { cancelOnBack = true }.showSafely(supportFragmentManager)
            }
        } else {
            // Rate-us prompts stay suppressed while the terms dialog is open. Both confirm and
            // cancel lift the suppression.
            RateUsManager.instance.suppressed = true
            val d = ConfirmDialog()
            d.setMsgText(
                R.string.terms_pop_title.getFormattedString(com.telvebex.android.R.string.app_name.getStringOrEmpty())
            )
            d.cancelOnBack = true
            d.setDescText(
                R.string.agree_terms_tips.getFormattedString(com.telvebex.android.R.string.app_name.getStringOrEmpty())
            )
            d.dismissListener = ExitAppCallback(this)
            d.callback = object : ConfirmDialog.ConfirmListenerAdapter() {
                override fun onConfirm(dialog: ConfirmDialog?) {
                    AppPreferences.getInstance().put("terms_pop", true)
                    RateUsManager.instance.suppressed = false
                }

                // Rejecting the terms marks the activity and closes it.
                override fun onCancel() {
                    this@MainActivity.termsRejected = true
                    RateUsManager.instance.suppressed = false
                    finish()
                }
            }
            d.showSafely(supportFragmentManager)
        }
    }

    /**
     * Only acts when HotTab is configured and the visible page is a DiscoveryFragment.
     */
    fun refreshCurrentFragment() {
        if (tabConfigs.contains(HotTab)) {
            (currentFragment as? DiscoveryFragment)?.maybeShowFreeMatchPopup()
        }
    }

    /**
     * The store dot is shown only while web pay is shown, the stored countdown is positive and the
     * client copy is smaller. For example, server 5000 and client 3000 show the dot, while server
     * 5000 and client 5000 hide it.
     */
    fun updateStoreDot() {
        val rp = AppPreferences.getInstance().getLong("RP_PRODUCT_COUNT_DOWN")
        if (FestivalConfigHelper.FestivalHelperHolder.INSTANCE.isWebPayShown() && rp > 0) {
            val rpClient = AppPreferences.getInstance().getLong("RP_PRODUCT_COUNT_DOWN_CLIENT")
            logger8.debug("checkWebStoreDot - $rpClient- $rp ")
            if (rpClient < rp) {
                setTabDotVisible(true)
                return
            }
        }
        setTabDotVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set flag before super.onCreate() to enable screenshot protection
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // Marks the home page as current and the app as initialized. onDestroy resets the
        // initialized flag.
        PageTracker.currentPage = "home"
        JoinApplication.instance!!.appInitialized = true
        lifecycle.addObserver(MainsBannerViewHelper)
        val configHelper = FestivalConfigHelper.FestivalHelperHolder.INSTANCE

        // With both location permissions, the festival retry task waits 10 seconds; otherwise it
        // runs right away. onDestroy cancels it.
        if (PermissionUtils.check(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            PermissionUtils.check(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            DelayedTasks.postDelayed(configHelper.retryTask, 10 * 1000L)
        } else {
            DelayedTasks.post(configHelper.retryTask)
        }
        IronSource.setRewardedVideoListener(AdsManager.rewardedVideoListener)
        IronSource.setLevelPlayRewardedVideoListener(AdsManager.levelPlayListener)
        IronSource.setUserId(CurrentUserHelper.getUid().toString())
        // Initialize IronSource only once
        if (!AdsManager.initialized) {
            AdsManager.initialized = true
            IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", AdsInitListener(this))
        }
        IronSource.setMetaData("UnityAds_coppa", "false")
        IronSource.setMetaData("Pangle_COPPA", "0")
        IronSource.setMetaData("Vungle_coppa", "false")
        IronSource.setMetaData("tapjoy_coppa", "false")
        IronSource.setMetaData("Tapjoy_optOutAdvertisingID", "false")
        IronSource.setMetaData("InMobi_AgeRestricted", "false")
        IronSource.setMetaData("AdMob_TFCD", "false")
        IronSource.setMetaData("AdMob_TFUA", "false")
        IronSource.isRewardedVideoAvailable()
        // 自动开始检测联网状态
        IronSource.shouldTrackNetworkState(this, true)


        val config = ISAdQualityConfig.Builder()
            .setUserId(CurrentUserHelper.getUid().toString())
            .setLogLevel(
                ISAdQualityLogLevel.VERBOSE
            )
            .build()

        // Initialize IronSource Ad Quality SDK
        IronSourceAdQuality.getInstance()
            .initialize(
                this,
                "YOUR_IRONSOURCE_APP_KEY",
                config
            )
        // Passes null to AdsManager.addListener.
        AdsManager.addListener(null)


        // Build and hook up tabs
        val tabs = binding.tabs


        // Iterating tabConfigs here is its first read, which also fills the fragments list the
        // pager relies on.
        tabConfigs.forEach {
            val view = TabItemView(this, it.iconRes, it.label)
            // The size along the strip's orientation is 0 and weight is 1, so every tab gets an
            // equal share of the strip.
            val lp =
                if (tabs.getOrientation() == LinearLayout.HORIZONTAL) LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ) else LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0
                )
            lp.weight = 1f
            // The index is taken before the view is added to tabItems, so it equals the tab's
            // position in the page order.
            val index = tabs.tabItems.size
            view.setOnClickListener { tabs.setSelectedItemId(index) }

            tabs.addView(view, lp)
            tabs.tabItems.add(view)
        }

        tabs.setViewPager(binding.pager)
        tabs.onFlyTabItemSelectedListener = MainTabSelectListener(this)
        tabs.setSelectedItemId(FIRST_TAB_INDEX)

        // Set up the main view pager
        with(binding.pager) {
            // Swiping is disabled, so pages change only through tab clicks and code. Keeping up to
            // 4 pages off screen spares the default four tabs from being recreated.
            offscreenPageLimit = 4
            isUserInputEnabled = false
            adapter = MainTabPagerAdapter(this@MainActivity)
            setCurrentItem(FIRST_TAB_INDEX, false)
        }

        // Runs after the tabs and pager exist, since dialog callbacks may finish the activity or
        // switch tabs.
        showStartupDialogs()
        LaunchTracker.instance.onLaunch(0)
        VideoCallPushHandler.activity = this
        FirstRechargeManager.instance.addListener(this)
        // Clicks within 500 ms of the last accepted click are ignored; the last click time is kept
        // in the view's tag. For example, clicks at 1000 and 1400 send one event, while a click at
        // 1600 sends a second. Errors are reported to Crashlytics instead of thrown.
        binding.frameSecond.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                runCatching {
                    val now = System.currentTimeMillis()
                    val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                    if (now - lastClickTime > 500) {
                        v.setTag(R.id.click_timestamp, now)
                        val event = EventBuilder("FIRST_RECHARGE_ICON")
                        event.params.put("source", source2)
                        event.send()
                        FirstRechargeManager.instance.show(source2, this@MainActivity, null)
                    }
                }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            }
        })
        // Routes the launching intent once the tabs are ready; onNewIntent does the same for later
        // intents.
        IntentRouter().handle(this, intent)

    }

    companion object {
        private const val FIRST_TAB_INDEX = 0

        // Moves the first-recharge icon to the bottom or top end corner and updates its visibility
        @JvmStatic
        fun applyFirstRechargeLayout(activity: MainActivity, alignBottom: Boolean) {
            val icon = activity.binding.frameSecond
            val params = icon.layoutParams as FrameLayout.LayoutParams
            // A true alignBottom pins the icon to the bottom end corner, and false pins it to the
            // top end corner.
            params.gravity = if (alignBottom) Gravity.END or Gravity.BOTTOM else Gravity.END or Gravity.TOP
            // Assigning the params back makes the view apply the new gravity.
            icon.layoutParams = params
            if (activity.currentFragment is DiscoveryFragment
                && activity.currentFragment is MeFragment
                && activity.currentFragment is MainMessageFragment
            ) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = if (FirstRechargeManager.instance.canShow()) View.VISIBLE else View.GONE
            }
        }
    }
}
