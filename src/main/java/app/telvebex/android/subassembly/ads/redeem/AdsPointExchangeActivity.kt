/*
 * Points exchange screen: a product list whose header is a separately inflated ads panel. onCreate
 * builds the header and adapter, wires view-model observers, registers with AdsManager and starts
 * the points load. AdsManager then calls onConfigUpdated, which restarts the cooldown countdown
 * job, toggles the ad entry between an active and a dimmed loading state, and refreshes the
 * balances. The banner is attached in onResume and detached in onPause, and the listener
 * registration made in onCreate is undone in onDestroy.
 */
package app.telvebex.android.subassembly.ads.redeem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import n.AdsState

import analytics.EventBuilder

import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager

import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.MatchScoreProduct
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R

import app.countdown.countdownWrap

import cb.httpLaunch

import app.entry.AppHolder

import app.telvebex.android.subassembly.ads.redeem.AdsEntryClickListener
import app.observer.BackClickListener
import app.observer.BalanceObserver
import app.observer.ExchangeErrorCallback
import app.observer.ExchangeResultCallback
import app.observer.LoadPointsCoroutine
import app.observer.PointsErrorHandler
import app.observer.PointsUpdateCallback
import app.observer.ProductAdapter
import app.observer.RedeemViewModel
import app.observer.RewardObserver
import app.observer.ScoreObserver

import app.adapter.HeaderAttachAdapter

import kotlinx.coroutines.Job

import org.slf4j.LoggerFactory

import resource.getFormattedString

import app.main.CurrentUserHelper

import app.ui.binding.AdsPointExchangeActivityBinding
import app.ui.binding.AdsPointExchangeBinding

/**
 * Points exchange page.
 */
class AdsPointExchangeActivity : BaseActivity(), AdsManager.AdsListener {

    companion object Launcher {

        /**
         * The source extra set here is read back in onCreate and sent with the page-show event.
         */
        fun start(activity: Activity, source: String) {
            val intent = Intent(activity, AdsPointExchangeActivity::class.java).apply {
                putExtra("source", source)
            }
            activity.startActivity(intent)
        }

    }

    /**
     * Points product adapter.
     */
    var adapter: ProductAdapter? = null

    /**
     * Handle to the running cooldown countdown; it is kept so that a new config can cancel the old
     * countdown before starting another.
     */
    private var pointsJob: Job? = null

    /**
     * Banner view
     */
    private var bannerLayout: IronSourceBannerLayout? = null

    private val logger = LoggerFactory.getLogger(AdsPointExchangeActivity::class.java)

    // View Binding
    private val binding by lazy {
        // Inflation and setContentView run on first access, which is the rvPointExchange
        // assignment in onCreate.
        AdsPointExchangeActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    // Head View Binding
    var headBinding: AdsPointExchangeBinding? = null

    /**
     * The ViewModel is scoped to this activity's ViewModelStore, so it outlives configuration
     * changes.
     */
    private val redeemViewModel by ViewModelLazy(
        RedeemViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * 广告状态回调
     */
    override fun onConfigUpdated(config: AdsState?) {
        // Before onCreate inflates the header, headBinding is null and the whole update is
        // skipped. This local also shadows the activity-level binding.
        val binding = headBinding ?: return

        if (config != null) {
            // A zero cooldown shows the exchange prompt. Any other value starts a new countdown,
            // and the previous job is cancelled first so only one countdown job is kept.
            val remainingCooldown = AdsManager.getRemainingCooldown()
            if (remainingCooldown == 0L) {
                pointsJob?.cancel()
                binding.tips.text = getString(R.string.ad_points_exchange)
            } else {
                pointsJob?.cancel()
                // 启动倒计时协程
                pointsJob = countdownWrap(
                    scope = lifecycleScope,
                    time = remainingCooldown,
                    start = PointsUpdateCallback(this, remainingCooldown),
                    progress = ExchangeResultCallback(this),
                    finish = ExchangeErrorCallback(this),
                )
            }

            // The ads panel is shown only when the config is enabled, and the points badge only
            // while AdsManager reports an active countdown.
            binding.layoutAds.root.visibility =
                if (config.isEnabled) View.VISIBLE else View.GONE
            binding.layoutAds.pointView.visibility =
                if (AdsManager.countdownActive) View.VISIBLE else View.GONE

            // If an ad can be shown, the entry is drawn at full opacity and a click opens the ad.
            // Otherwise it is drawn at half opacity and a click only shows a loading toast.
            if (AdsManager.canShowScreenAd()) {
                logger.debug("")
                binding.lottieAvatar.alpha = 1f
                binding.freeTimesDesc.setTextColor(
                    ContextCompat.getColor(
                        AppHolder.mContext,
                        com.telvebex.android.R.color.white
                    )
                )
                binding.freeTimesDesc.text = AppHolder.mContext.getString(R.string.notice_points_describe)
                // 500ms 内防重复点击
                binding.flAdsEnter.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // Any exception inside the handler is recorded to Crashlytics rather than
                    // propagated.
                    runCatching {
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastClickTime = view.getTag(R.id.click_timestamp) as? Long
                        // Debounce: with a last click at 1000 ms, a click at 1400 ms (difference
                        // 400) is ignored and one at 1600 ms (difference 600) goes through. The
                        // first click has no tag, is measured against 0 and passes.
                        if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                            view.setTag(R.id.click_timestamp, currentTimeMillis)
                            // The same source string goes both to the analytics event and to
                            // openAdResultView.
                            val source = "push_ads_points_exchange_common" // 来源标识
                            EventBuilder("receive_push_ads_click").apply {
                                params["source"] = source
                            }.dispatch()
                            AdsManager.openAdResultView(this@AdsPointExchangeActivity, source)
                        }
                    }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                }
            } else {
                binding.lottieAvatar.alpha = 0.5f
                binding.freeTimesDesc.setText(R.string.notice_points_title_loading)
                // 500ms 内防重复点击
                binding.flAdsEnter.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // This uses the same tag key as the other branch, so the debounce carries over
                    // when this listener replaces that one.
                    runCatching {
                        val currentTimeMillis = System.currentTimeMillis()
                        val lastClickTime = view.getTag(R.id.click_timestamp) as? Long
                        if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                            view.setTag(R.id.click_timestamp, currentTimeMillis)
                            ToastUtils.d(AppHolder.mContext.getString(R.string.ad_loading))
                        }
                    }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                }
            }
            // Shows the remaining free push-ad count from the config.
            binding.freeTimes.text = getFormattedString(R.string.notice_points_remain_times, config.adPushResidueNum)
        }
        // This runs even when config is null, so the balances refresh on every callback.
        CurrentUserHelper.refresh {
            binding.pointCount.text = CurrentUserHelper.currentUser?.adsScore.toString()
            binding.coinsCount.text = CurrentUserHelper.getMoney().toString()

            // 刷新列表
            adapter?.run {
                // Redraws every row after the balances change.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 广告倒计时
     */
    override fun onCountdownTick(time: Long) {
    }

    override fun onCountdownEnd() {
        // Re-evaluated when a countdown ends so the badge hides once no countdown is active.
        headBinding?.layoutAds?.pointView?.visibility =
            if (AdsManager.countdownActive) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化来源
        source = intent?.getStringExtra("source") ?: ""
        EventBuilder("ponints_page_show").apply {
            params["source"] = source
        }.dispatch()
        // 绑定 Head View
        headBinding = AdsPointExchangeBinding.inflate(layoutInflater)
        // 初始化 Adapter
        if (adapter == null) {
            val data = ArrayList<MatchScoreProduct>()
            val handler = ProductExchangeHandler(this@AdsPointExchangeActivity)
            adapter = ProductAdapter(this@AdsPointExchangeActivity, data, handler)
        }
        // 设置 Head Adapter
        val headAdapter = HeaderAttachAdapter<MutableList<MatchScoreProduct>>(adapter!!)
        headAdapter.header = headBinding?.root
        headAdapter.adapter.notifyDataSetChanged()
        binding.rvPointExchange.adapter = headAdapter
        // 设置 Title
        binding.layoutTitle.title.text = getString(R.string.me_points_entrance)
        binding.layoutTitle.backButton.setOnClickListener(BackClickListener(binding.layoutTitle.backButton, this@AdsPointExchangeActivity))
        headBinding?.layoutAds?.root?.let {
            it.setOnClickListener(AdsEntryClickListener(it))
        }
        // 设置提示文字
        headBinding?.layoutAds?.descText?.text = getString(AdsManager.adConfig?.guideRes ?: R.string.ad_waterfall_entrance_guide1)
        // 数据监听
        redeemViewModel.errorLiveData.observe(this, BalanceObserver(this))
        redeemViewModel.productsLiveData.observe(this, ScoreObserver(this))
        redeemViewModel.adsScoreLiveData.observe(this, RewardObserver(this))
        // Seeds the score LiveData with the cached user score. postValue delivers it to
        // RewardObserver later on the main thread.
        redeemViewModel.adsScoreLiveData.postValue(CurrentUserHelper.currentUser?.adsScore)
        // 加入监听
        AdsManager.addListener(this@AdsPointExchangeActivity)
        showLoading()

        // The loading indicator is shown first, then the points request starts with its own
        // success and error handlers.
        redeemViewModel.httpLaunch(LoadPointsCoroutine(redeemViewModel), PointsErrorHandler(redeemViewModel))
    }

    override fun onDestroy() {
        AdsManager.removeListener(this@AdsPointExchangeActivity)
        super.onDestroy()
    }

    override fun onPause() {
        // The reference is cleared after hiding, so after any pause onResume passes null to
        // showBanner.
        AdsManager.hideBanner(bannerLayout, binding.flAdsBanner)
        bannerLayout = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Keeps whatever banner showBanner returns so that onPause can hide that same instance.
        bannerLayout = AdsManager.showBanner(bannerLayout, binding.flAdsBanner, this)
    }

}
