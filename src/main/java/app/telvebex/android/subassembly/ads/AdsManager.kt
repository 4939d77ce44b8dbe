/*
 * Holds process-wide rewarded-video and banner state on top of the IronSource SDK. The SDK's
 * rewarded listener passes each event to a snapshot of the registered RewardedVideoCallbacks and
 * records the open time and the reward flag. After a close it schedules a follow-up task and
 * reloads the server ad config. Each reload stores the latest AdsState in adConfig, which the
 * cooldown, popup and screen-ad checks read, and then hands it to MultiTask. Dialogs are shown
 * only over a live FragmentActivity taken from the application.
 */
package app.telvebex.android.subassembly.ads

import ads.popup.AdEventTask
import ads.popup.AdNoticeAwardTask
import ads.popup.AdRewatchTask
import ads.popup.MultiTask
import ads.popup.PushAdsFailureTask
import ads.popup.initializeAdsConfig
import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.ads.redeem.AdsNoEnoughDialog
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import n.AdsState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import util.DelayedTasks
import util.TimeUtils

object AdsManager {
    @JvmField val logger: Logger = LoggerFactory.getLogger(AdsManager::class.java)
    @JvmField var adConfig: AdsState? = null
    @JvmField var adPending = false
    @JvmField var rewardGranted = false
    @JvmField var bannerEnabled = false
    @JvmField var rewardPoints = 0.0
    @JvmField var lastShowTime = 0L
    @JvmField val adsListeners = ArrayList<AdsListener>()
    @JvmField var adProvider: Job? = null
    var initialized = false
    var rewardDelayFactor = 0.0
    var adLoadJob: Job? = null
    val callbacks = ArrayList<RewardedVideoCallback>()
    /**
     * This is true only while the adProvider job exists and is still active; a null job reads as
     * false.
     */
    val countdownActive get() = adProvider?.isActive == true
    /**
     * Holds the last source passed to openAdResultView; a value starting with push_ads picks the
     * failure task once the ad closes.
     */
    private var adSource = ""

    /**
     * Iterates over a copy, so a callback may add or remove callbacks while events are being sent
     * without a ConcurrentModificationException.
     */
    private fun each(call: (RewardedVideoCallback) -> Unit) = callbacks.toList().forEach(call)

    val rewardedVideoListener = object : RewardedVideoListener {
        override fun onRewardedVideoAdOpened() {
            lastShowTime = TimeUtils.currentSeconds()
            each { it.onRewardedVideoAdOpened() }
        }

        override fun onRewardedVideoAdClosed() {
            each { it.onRewardedVideoAdClosed() }
            // One second after the close, push-sourced ads run PushAdsFailureTask and all others
            // run the rewatch check. The config is then reloaded so the remaining counts are
            // current.
            DelayedTasks.postDelayed(if (adSource.startsWith("push_ads")) PushAdsFailureTask.INSTANCE else AdRewatchTask.REWATCH_CHECK, 1000L)
            loadAdConfig(null)
        }

        override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
            each { it.onRewardedVideoAvailabilityChanged(available) }
        }

        override fun onRewardedVideoAdStarted() {
            each { it.onRewardedVideoAdStarted() }
        }

        override fun onRewardedVideoAdEnded() {
            each { it.onRewardedVideoAdEnded() }
        }

        override fun onRewardedVideoAdRewarded(placement: Placement) {
            // The flag is set before the callbacks run, so they can already read it.
            rewardGranted = true
            each { it.onRewardedVideoAdRewarded(placement) }
        }

        override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
            each { it.onRewardedVideoAdShowFailed(error) }
        }

        override fun onRewardedVideoAdClicked(placement: Placement) {
            each { it.onRewardedVideoAdClicked(placement) }
        }
    }

    val levelPlayListener = object : LevelPlayRewardedVideoListener {}

    fun addListener(listener: AdsListener?) {
        // Null and duplicate listeners are not added, but the config is still reloaded on every
        // call.
        if (listener != null && listener !in adsListeners) adsListeners.add(listener)
        loadAdConfig(null)
    }

    fun removeListener(listener: AdsListener) {
        adsListeners.remove(listener)
    }

    /** Reloads the server config, then MultiTask hands it to the listeners and runs [callback]. */
    fun loadAdConfig(callback: (() -> Unit)?) {
        val scope = AdsScope.instance
        // adLoadJob holds only the most recent load job.
        adLoadJob = scope.launch {
            initializeAdsConfig(scope) {
                adConfig = it
                // MultiTask runs only after the config arrives, so the callback sees adConfig
                // already set.
                MultiTask(callback, it, 0).run()
            }
        }
    }

    /**
     * Returns zero when no config has loaded.
     */
    fun getRemainingCooldown(): Long = adConfig?.pointsCooldown() ?: 0L

    /**
     * Popups are disabled once progress reaches 100; with no config, progress counts as 0 and
     * popups stay enabled.
     */
    fun isPopupDisabled() = (adConfig?.progress ?: 0) >= 100

    /**
     * Needs a positive push allowance and a rewarded video ready in the SDK; no config means no
     * allowance.
     */
    fun canShowScreenAd() = (adConfig?.adPushResidueNum ?: 0) > 0 && IronSource.isRewardedVideoAvailable()

    /**
     * A null activity, a finishing activity and the ad result page itself all block dialogs.
     */
    fun isActivityBlocked(activity: Activity?) =
        activity == null || activity.isFinishing || activity is IRonAdsResEventViewActivity

    /** Opens the interstitial page over the screen the user lands on; false when none is left today. */
    fun tryShowScreenAd(source: String): Boolean {
        val config = adConfig ?: return false
        if (config.adScreenResidueNum <= 0) return false
        // For example, with adScreenResidueNum at 2, two calls succeed and bring it to 0, and a
        // third returns false. The count drops locally, and AdEventTask is posted 500 ms later
        // rather than run immediately.
        config.adScreenResidueNum--
        DelayedTasks.postDelayed(AdEventTask(source, 0), 500L)
        return true
    }

    fun maybeShowFirstChargePop() {
        // Fires only when the config asks for a screen ad after the first-charge popup; the
        // Boolean result is dropped.
        if ((adConfig?.adScreenChargePop ?: 0) > 0) tryShowScreenAd("close_first_charge_pop")
    }

    fun openAdResultView(activity: Activity, source: String) {
        // Stored so the close handler can tell push ads from the others.
        adSource = source
        IRonAdsResEventViewActivity.start(activity, source)
    }

    fun showScreenAdDialog(source: String, rewarded: Boolean) {
        // Returns silently when there is no usable foreground FragmentActivity.
        AdsProgressDialog.newInstance(source, rewarded).showSafely(currentActivity() ?: return)
    }

    fun showAdDialog() {
        BannerContent.newInstance("", null).showSafely(currentActivity() ?: return)
    }

    fun showPointExchangeDialog(source: String, data: String) {
        AdsNoEnoughDialog.newInstance(source, data).showSafely(currentActivity() ?: return)
    }

    /**
     * Yields the fragment manager only for a current activity that is live, is not the ad result
     * page, and is a FragmentActivity; otherwise it yields null.
     */
    private fun currentActivity() = (JoinApplication.instance?.getCurrentActivity()
        ?.takeUnless { isActivityBlocked(it) } as? FragmentActivity)?.supportFragmentManager

    fun showBanner(layout: IronSourceBannerLayout?, container: ViewGroup, activity: Activity): IronSourceBannerLayout? {
        // An existing layout is returned unchanged, and nothing is created while banners are
        // disabled, so passing back the previous result never creates a second banner.
        if (layout != null || !bannerEnabled) return layout
        val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        container.addView(banner)
        // When the listener fires, it removes the banner view from its container.
        banner.setBannerListener(BannerListener { container.removeView(banner) })
        IronSource.loadBanner(banner)
        return banner
    }

    fun hideBanner(layout: IronSourceBannerLayout?, container: ViewGroup) {
        // A null layout is ignored; otherwise the view is detached before the SDK destroys it.
        layout ?: return
        container.removeView(layout)
        IronSource.destroyBanner(layout)
    }

    interface AdsListener {
        fun onConfigUpdated(config: AdsState?)
        fun onCountdownTick(time: Long)
        fun onCountdownEnd()
    }

    /**
     * Instances added to callbacks receive every rewarded event that rewardedVideoListener
     * forwards.
     */
    interface RewardedVideoCallback : RewardedVideoListener

    object PushAdsReceiver : () -> Unit {
        /**
         * Each invocation posts the AdNoticeAwardTask singleton through DelayedTasks.
         */
        override fun invoke() = DelayedTasks.post(AdNoticeAwardTask.INSTANCE)
    }
}
