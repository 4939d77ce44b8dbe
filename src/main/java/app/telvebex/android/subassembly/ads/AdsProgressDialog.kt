/*
 * Shows a modal dialog with the user's ad-points progress and buttons to watch another ad, redeem
 * points or close. It registers with AdsManager once its view exists and unregisters when the view
 * is destroyed, so UI updates arrive through the AdsListener callbacks only while it is
 * registered. onConfigUpdated rebuilds the whole panel from each AdsState it receives and
 * dismisses the dialog on null, while onCountdownTick rewrites the watch button label. The
 * argument keys written by newInstance are read back in onCreate, so both places must use the same
 * keys.
 */
package app.telvebex.android.subassembly.ads

import analytics.EventBuilder
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DialogAdsProgressBinding
import app.observers.FragmentViewBindingLazy
import com.telvebex.android.R
import app.countdown.countdownWrap
import app.dialog.BaseDialogFragment
import util.TimeUtils
import app.entry.AppHolder
import kotlinx.coroutines.Job
import n.AdsState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import ads.popup.CloseClickListener
import ads.popup.CoolingClickListener
import ads.popup.ExchangeLabelUpdater
import ads.popup.PointClickListener
import ads.popup.PointCountdownText
import ads.popup.PointCountdownUpdater
import ads.popup.WatchAdClickListener

class AdsProgressDialog : BaseDialogFragment(), AdsManager.AdsListener {
    val binding by FragmentViewBindingLazy(this, DialogAdsProgressBinding::inflate)
    /**
     * Assigned only when a non-null config arrives, so reading it before the first update throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mConfig: AdsState
    var isRewarded = false
    var source = ""
    /**
     * Holds the running redemption countdown so that a later config update can cancel it before
     * starting another.
     */
    var countdownJob: Job? = null

    /**
     * Makes the show event go out once per dialog instance, even though config updates can repeat.
     */
    private var progressShown = false

    override fun getLayoutResId() = R.layout.dialog_ads_progress

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelOnTouchOutside = false
        cancelOnBack = true
        isRewarded = arguments?.getBoolean("bool") ?: false
        source = arguments?.getString("source") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with removal in onDestroyView, so the listener's lifetime follows
        // the dialog's view.
        AdsManager.addListener(this)
    }

    override fun onDestroyView() {
        AdsManager.removeListener(this)
        super.onDestroyView()
    }

    private var logger: Logger = LoggerFactory.getLogger(AdsProgressDialog::class.java)

    override fun onCountdownTick(remaining: Long) {
        // Shows the unlock text followed by the remaining time in parentheses, formatted by
        // TimeUtils.formatCountdown.
        binding.tvWatch.text = "${AppHolder.mContext.getString(R.string.des_ad_points_unlock_cd)}(${TimeUtils.formatCountdown(remaining)})"
    }

    override fun onCountdownEnd() {}

    override fun onConfigUpdated(config: AdsState?) {
        // An update can arrive after the dialog has left its host, and in that case the binding is
        // not touched.
        if (!isAdded || isDetached) return
        if (!progressShown) {
            progressShown = true
            val params = HashMap<String, String>().apply {
                put("source", source)
                // With a null config this records the text null, because toString is called on a
                // nullable Int.
                put("progress", config?.progress.toString())
            }
            EventBuilder("ad_progress_pop_show").putAll(params).dispatch()
        }
        if (config != null) {
            this.mConfig = config
            binding.run {
                // Branches are tried in order, so 50 matches the low range before the middle one:
                // 0 gives zero, 30 and 50 give low, 65 gives middle, and 95 or any negative value
                // falls through to high.
                val descRes = when (config.progress) {
                    0 -> R.string.des_ad_points_progress_zero
                    in 1..50 -> R.string.des_ad_points_progress_low
                    in 50..80 -> R.string.des_ad_points_progress_middle
                    else -> R.string.des_ad_points_progress_high
                }
                tvDesc.setText(if (isRewatch()) R.string.points_pop_undone_describe else descRes)
                tvMaxCoins.text = "${config.maxCoins}"
                progressAds.setProgress(config.progress)
                tvWatch.run {
                    // While an ad is pending, the button stops animating, shows translucent black
                    // text and gets the cooling listener instead of the watch listener.
                    if (AdsManager.adPending) {
                        llWatch.animationEnabled = false
                        llWatch.setInnerBackgroundResource(R.drawable.shape_common_confirm_btn_r)
                        llWatch.stopAnimation()
                        setTextColor(Color.parseColor("#4c000000"))
                        setOnClickListener(CoolingClickListener(this, this@AdsProgressDialog))
                    } else {
                        llWatch.animationEnabled = true
                        llWatch.setInnerBackgroundResource(R.drawable.shape_common_confirm_btn_r)
                        llWatch.startAnimation()
                        setText(if (isRewatch()) R.string.notice_points_undone_watchad else R.string.ad_points_watch_video)
                        setTextColor(Color.BLACK)
                        setOnClickListener(WatchAdClickListener(this, this@AdsProgressDialog))

                    }
                }
                tvRedemption.apply {
                    // A zero cooldown shows the underlined exchange label; any other value starts
                    // a countdown in the dialog's lifecycleScope.
                    val remaining = AdsManager.getRemainingCooldown()
                    if (remaining == 0L) {
                        text = Html.fromHtml("<u>${AppHolder.mContext.getString(R.string.ad_points_exchange)}</u>")
                    } else {
                        // Cancelling first stops repeated config updates from leaving several
                        // countdowns writing to the same label.
                        countdownJob?.cancel()
                        countdownJob = countdownWrap(
                            lifecycleScope, remaining, PointCountdownUpdater(
                                this@AdsProgressDialog, remaining
                            ), PointCountdownText(this@AdsProgressDialog), ExchangeLabelUpdater(this@AdsProgressDialog)
                        )
                    }
                }
                // Click listeners are reassigned on every update, replacing the ones set by the
                // previous update.
                tvRedemption.setOnClickListener(PointClickListener(tvRedemption, this@AdsProgressDialog))
                ivClose.setOnClickListener(CloseClickListener(ivClose, this@AdsProgressDialog))
            }
        } else {
            dismissSafely()
        }
    }

    /**
     * True only for the exact source string rewatch, which switches the description and watch
     * label texts.
     */
    fun isRewatch() = source == "rewatch"

    companion object {
        fun newInstance(source: String?, rewarded: Boolean) = AdsProgressDialog().apply {
            arguments = Bundle().apply {
                putBoolean("bool", rewarded)
                putString("source", source)
            }
        }

        /**
         * Dispatches a click event tagged with the dialog's source and the given action name.
         */
        fun reportProgressClick(dialog: AdsProgressDialog, action: String) {
            val params = HashMap<String, String>().apply {
                put("source", dialog.source)
                put("click", action)
            }
            EventBuilder("ad_progress_pop_click").putAll(params).dispatch()
        }
    }
}
