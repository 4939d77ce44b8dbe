/*
 * Runs a full-screen ad page that plays an IronSource rewarded video or, when adType is 6, a
 * LevelPlay interstitial. onCreate picks adType, wires the close and reload buttons, sends a show
 * event, registers in AdsManager.callbacks and calls loadAd. Rewarded results come through the
 * RewardedVideoCallback methods and interstitial results through the LevelPlay listener. Each path
 * ends in either showLoadFailed, which offers a retry, or finish. Delayed tasks move the page from
 * loading to the failed state, and onDestroy sends a session event and unregisters the callbacks.
 */
package app.telvebex.android.subassembly.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import app.telvebex.android.base.BaseActivity
import app.ui.binding.ActAdsViewBinding
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.telvebex.android.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.countdown.isVisble
import util.JsonUtils
import util.TimeUtils
import util.AppPreferences
import analytics.EventBuilder
import util.DelayedTasks

class IRonAdsResEventViewActivity : BaseActivity(), AdsManager.RewardedVideoCallback, LevelPlayInterstitialListener {
    /**
     * Holds the "source" extra, or an empty string when it is missing; it is sent with the show
     * events and as the "from" server parameter.
     */
    private var sourceName : String ?= null
    /**
     * Becomes true once showRewardedVideo asks for a video; loadAd resets it to false.
     */
    var rewardPending = false
    /**
     * Set by onRewardedVideoAdRewarded. A non-null value at close means a reward was granted, so
     * the page finishes instead of showing the retry state.
     */
    private var rewardedPlacement : Placement? = null
    private val logger : Logger = LoggerFactory.getLogger(IRonAdsResEventViewActivity::class.java)
    /**
     * Recorded in onCreate and subtracted in onDestroy to get the stay time for the session event.
     */
    private var startTime = 0L
    // 加载布局，检查必需的子 View，并设置为页面内容
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.act_ads_view, null, false)
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names exactly that view. The Lottie view is checked for but not kept in the binding.
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.ll_ad_break_root
            val llAdBreakRoot = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_ad_break_root)
            if (llAdBreakRoot != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.tv_reload
                    val tvReload = ViewBindings.findChildViewById<TextView>(view, R.id.tv_reload)
                    if (tvReload != null) {
                        missingId = R.id.tv_tip
                        val tvTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tip)
                        if (tvTip != null) {
                            missingId = R.id.work_state_videoanswer
                            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.work_state_videoanswer) != null) {
                                val root = view as ConstraintLayout
                                val result = ActAdsViewBinding(root, ivClose, llAdBreakRoot, progressBar, tvReload, tvTip)
                                // The content view is set inside the lazy block, so the first
                                // access to binding, the close-button wiring in onCreate, is what
                                // puts the layout on screen.
                                setContentView(root)
                                return@lazy result
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Types 1 and 3 both use rewarded video and differ only in the session event type; only 6
     * takes the interstitial path.
     */
    private var adType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = TimeUtils.now()
        sourceName = intent?.getStringExtra("source") ?: ""
        // The listed notice sources map to 3, the listed screen and leave sources map to 6, and
        // every other value maps to 1.
        adType = when (source){
            "push_ads_watch_failed", "push_ads_conv_msg", "push_ads_points_exchange_common",
            "push_ads_top_bar_msg", "push_ads_point_change_no_enough" -> 3
            "screen_waterfalls_auto", "leave_gems_store", "close_first_charge_pop",
            "screen_eave_chat_auto", "screen_leave_profile_auto", "screen_hot_girls",
            "screen_swipe_auto" -> 6
            else -> 1
        }
        binding.ivClose.setOnClickListener {
            Tracker.onClick(it)
            // Any exception inside the handler is reported to Crashlytics instead of crashing the
            // page.
            runCatching {
                val currentTime = System.currentTimeMillis()
                // The last accepted click time is kept in the view's tag, and a missing or
                // non-Long tag counts as 0, so the first click always passes. For example, after a
                // click accepted at 10000 ms, a click at 10300 is dropped and one at 10600 is
                // accepted.
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500L) { // 500ms 内连续点击拦截
                    it.setTag(R.id.click_timestamp, currentTime)
                    finish()
                    overridePendingTransition(R.anim.fade_in_main, R.anim.fade_out_main)
                }
            }.onFailure { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        binding.tvReload.setOnClickListener {
            Tracker.onClick(it)
            runCatching {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = it.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (currentTime - lastClickTime > 500L) { // 500ms 内连续点击拦截
                    it.setTag(R.id.click_timestamp, currentTime)
                    // Reload reruns loadAd, which also schedules one more 15-second failure
                    // timeout.
                    loadAd()
                }
            }.onFailure { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        if (adType == 6) {
            // 统计弹窗展示了
            val quitTimes = AppPreferences.getInstance().getInt("QUIT_STORE_FOR_SCREEN_AD_TIME")
            // The frequency sent is the sum of two stored counters, and neither counter is changed
            // here.
            val currentTimes = quitTimes + AppPreferences.getInstance().getInt("QUIT_LIMIT_FOR_SCREEN_AD_TIME")
            val param = HashMap<String, String>()
            param["source"] = sourceName ?: ""
            param["frequency"] = currentTimes.toString()
            EventBuilder.factory.track("INT_AD_BREAK_POP", param)
        }else{
            // 统计  Activity IN，打开广告页的次数
            val adsActivityIntTimes = AppPreferences.getInstance().getInt("ADS_ACTIVITY_IN_TIMES") + 1
            AppPreferences.getInstance().putInt("ADS_ACTIVITY_IN_TIMES", adsActivityIntTimes)
            val param = HashMap<String, String>()
            param["source"] = sourceName ?: ""
            param["frequency"] = adsActivityIntTimes.toString()
            EventBuilder.factory.track("ad_page_show", param)
        }
        // Adds this activity to AdsManager.callbacks at most once; onDestroy removes it again.
        AdsManager.callbacks.run {
            if (!contains(this@IRonAdsResEventViewActivity)) {
                add(this@IRonAdsResEventViewActivity)
            }
        }
        if (adType == 6) {
            binding.llAdBreakRoot.visibility = View.VISIBLE
            loadAd()
            // On top of the 15-second timeout set by loadAd, the break page also schedules
            // showLoadFailed after 3 seconds.
            DelayedTasks.postDelayed({ showLoadFailed() }, 3000L)
        } else {
            binding.llAdBreakRoot.visibility = View.GONE
            loadAd()
        }
    }
    override fun onDestroy() {
        // The difference of two TimeUtils.now() readings, formatted by formatCountdown for the
        // "time" parameter.
        val staySeconds = TimeUtils.now() - startTime
        logger.debug("ads - time")
        // Type 6 sends no session event here; it reported its show in onCreate with
        // INT_AD_BREAK_POP.
        when(adType){
            3 -> {    // 广告通知页
                EventBuilder("ad_page_session").also {
                    it.params["source"] = source
                    it.params["type"] = "ad_notice"
                    it.params["time"] = TimeUtils.formatCountdown(staySeconds)
                }.send()
            }
            6 -> {}
            else -> {    // 免费金币页
                EventBuilder("ad_page_session").also {
                    it.params["source"] = source
                    it.params["type"] = "free_coins"
                    it.params["time"] = TimeUtils.formatCountdown(staySeconds)
                }.send()
            }
        }
        AdsManager.callbacks.run {
            // Removing through the iterator drops every entry equal to this activity while walking
            // the collection, without a concurrent modification error.
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == this@IRonAdsResEventViewActivity) {
                    iterator.remove()
                }
            }
        }
        // Only type 6 registered this activity as the LevelPlay interstitial listener in loadAd,
        // so only type 6 clears it.
        if (adType == 6) {
            IronSource.setLevelPlayInterstitialListener(null)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause and resume lifecycle events to the IronSource SDK.
        IronSource.onPause(this)
        logger.debug("IronSource ads AdsViewActivity onPause")
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        logger.debug("IronSource ads AdsViewActivity onresume")
    }
    // region RewardedVideoCallback
    override fun onRewardedVideoAdOpened() {}
    override fun onRewardedVideoAdShowFailed(ironSourceError: IronSourceError) {
        // Posted to the UI thread because showLoadFailed changes views.
        runOnUiThread { showLoadFailed() }
    }
    override fun onRewardedVideoAdClosed() {
        // A placement here means onRewardedVideoAdRewarded ran before the close, so the page ends;
        // otherwise the retry state is shown.
        if (rewardedPlacement != null) {
            finish()
            overridePendingTransition(R.anim.fade_in_main, R.anim.fade_out_main)
            rewardedPlacement = null
        } else {
            showLoadFailed()
        }
        // The server parameters set by showRewardedVideo are cleared after every close, whether or
        // not a reward was granted.
        IronSource.clearRewardedVideoServerParameters()
    }
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        logger.debug("onRewardedVideoAvailabilityChanged{}", available)
        // Availability is ignored once the activity is finishing, so no video starts from a
        // closing page.
        if (isFinishing) return
        runOnUiThread {
            // rewardPending is cleared on each load, so availability changes start at most one
            // video automatically per load.
            if (available && !rewardPending) {
                showRewardedVideo()
            }
        }
    }
    override fun onRewardedVideoAdStarted() {}
    override fun onRewardedVideoAdEnded() {}
    override fun onRewardedVideoAdRewarded(placement : Placement?) {
        // Kept until onRewardedVideoAdClosed reads it and resets it.
        rewardedPlacement = placement
    }
    override fun onRewardedVideoAdClicked(placement: Placement) {}
    // endregion

    private fun loadAd(){
        // Type 6 loads an interstitial, and the result comes back through onAdReady or
        // onAdLoadFailed.
        if (adType == 6) {
            IronSource.setLevelPlayInterstitialListener(this)
            IronSource.loadInterstitial()
        } else {
            binding.run {
                // The rewarded path shows the loading state first: spinner and loading tip
                // visible, close and reload hidden.
                ivClose.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                tvTip.visibility = View.VISIBLE
                tvReload.visibility = View.GONE
                tvTip.setText(R.string.tip_for_ad_loading)
                // Cleared so that one availability change can auto-start a video for this load.
                rewardPending = false
                // If a video is already available, it is shown after 300 ms and the views are
                // hidden after 1 s. Otherwise showing waits for
                // onRewardedVideoAvailabilityChanged.
                if (IronSource.isRewardedVideoAvailable()) {    // 如果有广告，展示新广告
                    DelayedTasks.postDelayed({ showRewardedVideo() }, 300L)
                    DelayedTasks.postDelayed({ hideAllViews() }, 1000L)
                }
            }
        }
        // Every call, on both paths, schedules showLoadFailed 15 seconds later.
        DelayedTasks.postDelayed({ showLoadFailed() }, 15000L)
    }
    /**
     * Retry state: close and reload visible, spinner hidden, failure tip shown.
     */
    fun showLoadFailed(){
        binding.run {
            ivClose.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            tvTip.visibility = View.VISIBLE
            tvReload.visibility = View.VISIBLE
            tvTip.setText(R.string.tip_for_ad_load_failed)
            llAdBreakRoot.isVisble()
        }
    }
    fun showRewardedVideo() { // 展示广告
        // Availability is checked again because this can run 300 ms after loadAd's check, or from
        // an availability callback.
        if (IronSource.isRewardedVideoAvailable()) {
            // Set before showing, so later availability changes in the same load do not start a
            // second video.
            rewardPending = true
            // The client params carry "from" = sourceName and "extra" = the server map as JSON.
            // That map holds AdsScope.instance.tag as "ip" and adType as "ad_type", so for adType
            // 1 "ad_type" is "1".
            val tmpParams = HashMap<String, String>()
            val serverParams = HashMap<String, String>()
            tmpParams["from"] = sourceName ?: ""
            serverParams["ip"] = AdsScope.instance.tag
            serverParams["ad_type"] = adType.toString()
            tmpParams["extra"] = JsonUtils.toJson(serverParams)
            IronSource.setRewardedVideoServerParameters(tmpParams)
            IronSource.showRewardedVideo()
        }
    }
    /**
     * Hides all page controls; it runs 1 s after a rewarded show is scheduled and right before an
     * interstitial is shown.
     */
    fun hideAllViews(){
        binding.run {
            ivClose.visibility = View.GONE
            progressBar.visibility = View.GONE
            tvTip.visibility = View.GONE
            tvReload.visibility = View.GONE
        }
    }

    // region LevelPlayInterstitialListener
    override fun onAdReady(adInfo: AdInfo?) { // 可以展示了
        logger.debug("onAdReady")
        // Hides the page controls and then shows the loaded interstitial, both on the UI thread.
        runOnUiThread {
            hideAllViews()
            IronSource.showInterstitial()
        }
    }
    override fun onAdLoadFailed(ironSourceError: IronSourceError?) { // 加载失败
        // Load failures and show failures both fall back to the retry state.
        runOnUiThread {
            showLoadFailed()
        }
    }
    override fun onAdOpened(adInfo: AdInfo?) {}
    override fun onAdShowSucceeded(adInfo: AdInfo?) {}
    override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) { // 展示失败
        runOnUiThread {
            showLoadFailed()
        }
    }
    override fun onAdClicked(adInfo: AdInfo?) {}
    override fun onAdClosed(adInfo: AdInfo?) {
        // Closing the interstitial always ends this page, with no reward check.
        finish()
    }
    // endregion

    companion object Launcher {
        /**
         * Puts the source in the "source" extra that onCreate reads, then starts the page with the
         * same fade transition used on close.
         */
        fun start(context: Activity, source: String) {
            val intent = Intent(context, IRonAdsResEventViewActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fade_in_main, R.anim.fade_out_main)
        }
    }
}
