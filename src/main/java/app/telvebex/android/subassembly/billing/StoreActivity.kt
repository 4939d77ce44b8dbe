/*
 * Shows the coin store, starts product purchases and can hold the user back with a retention
 * dialog when they leave. onCreate reads intent extras, picks the theme before super.onCreate,
 * resets the daily prompt counter, logs STORE_ENTER and starts product loading into ProductAdapter
 * through StoreProductsCallback. onBackPressed weighs the PAID_RETENTION_TIMES preference, the
 * server-side cap, the unlockPending flag and the review status to decide between closing and
 * showing ExitStoreInterceptDialog. The companion functions take the activity as a parameter and
 * work on its binding and fields. Listeners are registered in onCreate and removed in onDestroy,
 * and the banner is shown on resume and hidden on pause.
 */
package app.telvebex.android.subassembly.billing

import analytics.EventBuilder
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import com.gyf.immersionbar.ImmersionBar
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import cb.FlowLaunchers
import app.ui.binding.ActivityStoreBinding
import app.entry.AppHolder
import app.observers.LazyLogger
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.main.PaidRetentionActionCoroutine
import n.AdsState
import n.Product
import app.payment.PayInfo
import app.store.BackPressClickListener
import app.store.ExitStoreInterceptDialog
import app.store.FirstRechargeTimer
import app.store.ProductPurchaseHandler
import app.telvebex.android.subassembly.billing.PaymentResultListener
import app.store.ProductAdapter
import app.store.RechargeClickListener
import app.store.ResultListener
import app.store.StoreProductsCallback
import util.dp
import util.AppPreferences
import util.TimeUtils

class StoreActivity : BaseActivity(), AdsManager.AdsListener {
    /**
     * Inflating also calls setContentView, so the first access to binding, in onCreate after
     * super.onCreate, is what attaches the layout.
     */
    val binding: ActivityStoreBinding by lazy<ActivityStoreBinding> {
        ActivityStoreBinding.inflate(layoutInflater, null, false).apply {
            setContentView(this.root)
        }
    }
    private val logger by lazy(LazyLogger(StoreActivity::class.java))
    private var url: String? = null
    private var itemId: Long? = null

    /**
     * Registered with PurchaseHelper in onCreate and removed in onDestroy; it only records the
     * latest result in isAdsLoaded.
     */
    private val adsListener = object : ResultListener {
        override fun onResult(isSuccess: Boolean) {
            if (isSuccess) {
                isAdsLoaded = true
            } else {
                isAdsLoaded = false
            }
        }
    }
    var isAdsLoaded = false
    var convId: String? = null
    var retentionTimer: FirstRechargeTimer? = null
    /**
     * Set when the retention dialog is shown; after that, back presses close the screen without
     * prompting again.
     */
    private var unlockPending = false
    lateinit var adapter: ProductAdapter
    var translucentMode = false
    private var adsBannerLayout: IronSourceBannerLayout? = null

    override fun onBackPressed() {
        // Counts the prompts shown today, because onCreate sets it back to 0 whenever the stored
        // day is not today.
        val alreadyPrompted = AppPreferences.getInstance().getInt("PAID_RETENTION_TIMES")
        val isReview = CurrentUserHelper.currentUser?.inReview ?: false
        if (unlockPending || isReview) {
            super.onBackPressed()
            return
        }
        // The cap arrives from config as a string; a missing key gives 0, so any count closes at
        // once. With a cap of 2, a count of 2 closes, while a count of 1 may prompt and raise the
        // count to 2.
        val maxPrompts = AppConfigHelper.controlParams?.get("PAID_RETENTION_TIMES")?.let { it.confVal.asString.toInt() } ?: 0
        if (maxPrompts <= alreadyPrompted) {
            super.onBackPressed()
            return
        }
        when (source) {
            "unlock_conv" -> {
                reportUnlock()
                super.onBackPressed()
            }
            else -> {
                // The dialog is shown only when the intent carried a url extra.
                if (url == null) {
                    super.onBackPressed()
                } else {
                    //弹窗挽留逻辑
                    ExitStoreInterceptDialog().apply {
                        this.source = this@StoreActivity.source
                        this.avatarUrl = url.toString()
                        // Declining the dialog reports the unlock first and then performs the
                        // normal back action.
                        this.rejectAction = {
                            reportUnlock()
                            super.onBackPressed()
                        }
                    }.showSafely(supportFragmentManager)
                    // Both the flag and the counter change as soon as the dialog is shown,
                    // whatever the user then chooses.
                    unlockPending = true
                    AppPreferences.getInstance().putInt("PAID_RETENTION_TIMES", alreadyPrompted + 1)
                }
            }
        }

    }

    private fun reportUnlock() {
        // Maps the entry source to the numeric code sent with the retention action. For example,
        // "like_me" gives 4, and any source not listed gives 6.
        val befrom = when (source) {
            "swipe" -> {
                1
            }
            "like_me", "like" -> {
                4
            }
            "profile_video_call" -> {
                3
            }
            "hot_girls" -> {
                3
            }
            "recommend_popular_card", "recommend_new_card" -> {
                2
            }
            "convo_pc" -> 5
            "receive_pc" -> 7
            "pc_room_top" -> 8
            else -> {
                6
            }
        }
        // onCreate always assigns itemId from getLongExtra with a default of 0, so after onCreate
        // this runs and sends 0 when the extra is absent. It is launched on CurrentUserHelper's
        // scope rather than the activity's.
        itemId?.let { FlowLaunchers.launchInScope(CurrentUserHelper, PaidRetentionActionCoroutine(befrom, it, null)) }
    }

    companion object {
        fun hideProductList(activity: StoreActivity) {
            activity.binding.apply {
                recycleProduct.visibility = View.GONE
                tipsLayout.updateState(true)
            }
        }

        fun purchaseProduct(activity: StoreActivity, product: Product) {
            // The loading state is shown before the purchase is handed to BuyProductHelper, and
            // PaymentResultListener receives the activity to report back to.
            activity.showLoading()
            BuyProductHelper.BuyHelperHolder.INSTANCE.pay(
                activity,
                true,
                PayInfo(product,
                    product.productId,
                    activity.source,
                    activity.convId
                ),
                PaymentResultListener(activity)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens before super.onCreate; onDestroy removes the same listener.
        PurchaseHelper.getInstance().addListener(adsListener)
        //读取透明模式标记
        translucentMode = intent.getBooleanExtra("mode", false)
        convId = intent.getStringExtra("EXTRA_CONV_ID")
        url = intent.getStringExtra("url")
        itemId = intent.getLongExtra("id", 0)
        // The theme has to be set before super.onCreate, which is why the extras are read first.
        if (translucentMode) {
            setTheme(R.style.Translucent)
        } else {
            setTheme(R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)

        // 如果不是今天
        if (!TimeUtils.isToday(AppPreferences.getInstance().getString("PAID_RETENTION_DAY"))) {
            AppPreferences.getInstance().putString("PAID_RETENTION_DAY", TimeUtils.now())
            AppPreferences.getInstance().putInt("PAID_RETENTION_TIMES", 0)
        }

        AdsManager.addListener(this)

        val map = mutableMapOf<String, String>(
            "type" to (if (translucentMode) "1" else "2"),
            "source" to source,
        )
        when (source) {
            "convo_send", "convo_pc", "convo_gift" -> {
                // convId is nullable, so a missing extra is reported as the text "null".
                map["convo_id"] = convId.toString()
            }
        }

        EventBuilder("STORE_ENTER")
            .putAll(map)
            .dispatch()
        // Fired on every onCreate, independently of product loading.
        AllProductsHelper.instance.talentStartV2()

        binding.apply {
            // Translucent mode dims the backdrop, pushes the content down 228dp and gives the
            // content panel its store background drawable.
            if (translucentMode) {
                root.setBackgroundColor(ContextCompat.getColor(AppHolder.mContext, R.color.black60))
                val params = root.layoutParams as FrameLayout.LayoutParams
                root.setPadding(0, 228f.dp, 0, 0)
                root.layoutParams = params
                contentLayout.setBackgroundResource(R.drawable.shape_store_bg)
            }

            adapter = ProductAdapter(this@StoreActivity, mutableListOf())

            titleBlock.title.setText(R.string.coins_store)
            titleBlock.coinsCount.text = CurrentUserHelper.currentUser?.money.toString()
            titleBlock.coinsCount.visibility = View.VISIBLE
            // Only users marked as paid lose the ads tip; when no user is known, the user is
            // treated as unpaid.
            adsTipsText.visibility = if (CurrentUserHelper.currentUser?.hasPaid ?: false) View.GONE else View.VISIBLE
            // The adapter is created above, before loading starts, and StoreProductsCallback
            // receives the activity.
            AllProductsHelper.instance.loadProducts(StoreProductsCallback(this@StoreActivity))
            titleBlock.backButton.setOnClickListener(
                BackPressClickListener(
                    titleBlock.backButton,
                    this@StoreActivity
                )
            )
            adapter.onItemClickListener = ProductPurchaseHandler(this@StoreActivity)

            // The optional "data" extra turns on the tip text and supplies its content.
            intent.getStringExtra("data")?.let {
                storeTipsText.visibility = View.VISIBLE
                storeTipsText.text = it
            }

            adsBlock.root.setOnClickListener(RechargeClickListener(view = adsBlock.root, activity = this@StoreActivity))
        }
    }

    override fun onDestroy() {
        PurchaseHelper.getInstance().removeListener(adsListener)

        // The timer is cancelled and the reference cleared before the activity goes away.
        retentionTimer?.cancel()
        retentionTimer = null

        AdsManager.removeListener(this)
        super.onDestroy()
        // The screen ad with the "leave_store" key is requested after super.onDestroy.
        AdsManager.tryShowScreenAd("leave_store")
    }

    override fun onPause() {
        super.onPause()
        // The banner reference is dropped on pause, so onResume starts again from null.
        AdsManager.hideBanner(adsBannerLayout, binding.adsBannerLayout)
        adsBannerLayout = null
    }

    override fun onResume() {
        super.onResume()
        // 显示广告
        adsBannerLayout = if (translucentMode) {
            AdsManager.showBanner(adsBannerLayout, binding.adsBannerLayout, this)
        } else {
            AdsManager.hideBanner(adsBannerLayout, binding.adsBannerLayout)
            null
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.n.c = 0
        immersionBar.r(R.id.constraint_content)
            .d(true)
            .p(true)
            .h()
    }

    override fun playExitAnimation() {
        overridePendingTransition(R.anim.exit_stop_original_place, R.anim.dialog_slide_out_from_middle_to_bottom)
    }

    override fun onConfigUpdated(adsState: AdsState?) {
        if (adsState != null) {
            // The ads block appears only when the config enables it, and a null state hides it.
            binding.adsBlock.root.visibility = if (adsState.isEnabled) View.VISIBLE else View.GONE
            binding.adsBlock.descText.setText(adsState.title)
            // The indicator follows AdsManager.countdownActive, and onCountdownEnd refreshes it
            // the same way.
            binding.adsBlock.pointView.visibility = if (AdsManager.countdownActive) View.VISIBLE else View.GONE
        } else {
            binding.adsBlock.root.visibility = View.GONE
        }
    }

    /**
     * Individual countdown ticks are ignored; only the end of the countdown updates the UI.
     */
    override fun onCountdownTick(tickMillis: Long) {
    }

    override fun onCountdownEnd() {
        binding.adsBlock.pointView.visibility = if (AdsManager.countdownActive) View.VISIBLE else View.GONE
    }
}
