/*
 * Shows a dialog about ad points in one of three modes, chosen by the source argument: after an ad
 * reward was granted, after a pushed ad was not watched, or when points are too short for an
 * exchange. The caller builds it through newInstance, onCreate copies the arguments into fields,
 * and onViewCreated uses them to set the texts, the visibility and the click handlers. Every
 * button goes through a debounced listener that may log an analytics event and open the ad view or
 * the exchange screen, then dismisses the dialog.
 */
package app.telvebex.android.subassembly.ads.redeem

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import analytics.EventBuilder
import app.ui.binding.DialogAdsPointNoEnoughBinding
import app.telvebex.android.subassembly.ads.AdsManager
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.dialog.BaseDialogFragment
import util.dp
import app.observers.FragmentViewBindingLazy
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import helper.applyImageSpans
import resource.getFormattedString

class AdsNoEnoughDialog : BaseDialogFragment() {

    private val logger: Logger = LoggerFactory.getLogger(AdsNoEnoughDialog::class.java)

    private val binding by FragmentViewBindingLazy(this, DialogAdsPointNoEnoughBinding::inflate)
    override fun getLayoutResId() = R.layout.dialog_ads_point_no_enough
    override fun getRootView(): View = binding.root

    /**
     * source picks the mode in onViewCreated, and data is the awarded points text that only the
     * award mode shows as "+data"; both start empty until onCreate reads the arguments.
     */
    private var source = ""
    private var data = ""

    companion object {
        /**
         * The values go into the fragment arguments rather than fields, so they are still there
         * when Android re-creates the fragment; data defaults to an empty string when the caller
         * leaves it out.
         */
        fun newInstance(source: String?, data: String? = ""): AdsNoEnoughDialog {
            val fragment = AdsNoEnoughDialog()
            val args = Bundle()
            args.putString("source", source)
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelOnTouchOutside = true
        arguments?.let {
            it.getBoolean("bool")
            // A missing source becomes an empty string, which matches no named case and so falls
            // to the insufficient-points branch.
            source = it.getString("source") ?: ""
            data = it.getString("data") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // 顶部剩余次数
            val remainTimes = AdsManager.adConfig?.adPushResidueNum
            val pointText = getFormattedString(
                R.string.notice_points_remain_times, remainTimes
            )
            val builder = SpannableStringBuilder(pointText)
            // The colour covers only the trailing digits and assumes the formatted text ends with
            // the count; for a 12-character text ending in "3", the span runs from index 11 to 12.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff5346")),
                pointText.length - "$remainTimes".length,
                pointText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            tvPointChances.text = builder

            // 弹框文案展示
            when (source) {
                "ad_notice_award" -> { // 观看广告奖励
                    val event = EventBuilder("ad_video_success_play")
                    // The reward amount is sent as the raw data string, just as it is shown in
                    // tvCoins.
                    event.params["points"] = data
                    event.params["type"] = "ad_notice"
                    event.dispatch()
                    llCoins.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // content does not shift between modes.
                    ivTop.visibility = View.INVISIBLE

                    tvCoins.text = "+$data"
                    tvPointDesc.setText(R.string.notice_points_complete_describe)
                    tvRewatch.setText(R.string.notice_points_complete_button)
                    tvAdTips.visibility = View.GONE
                    tvExit.setText(R.string.ad_points_exchange)

                    // In award mode the rewatch button only closes the dialog and starts no new
                    // ad.
                    tvRewatch.setOnSingleClickListener {
                        dismissSafely()
                    }
                    tvExit.setOnSingleClickListener {
                        // The exchange screen opens only when the dialog is not already hosted by
                        // it, and the dialog closes either way.
                        if (requireActivity() !is AdsPointExchangeActivity) {
                            AdsPointExchangeActivity.start(
                                requireActivity(), "ad_notice_award"
                            )
                        }
                        dismissSafely()
                    }
                    tvExit.setTextColor(Color.parseColor("#4c000000"))
                }

                "push_ads_play_failed" -> { // 推送广告没看
                    llCoins.visibility = View.INVISIBLE
                    ivTop.visibility = View.VISIBLE

                    tvPointDesc.setText(R.string.notice_points_undone_describe)
                    tvRewatch.setText(R.string.notice_points_undone_watchad)
                    tvExit.setText(R.string.notice_points_undone_close)
                    tvAdTips.visibility = View.VISIBLE

                    tvRewatch.setOnSingleClickListener {
                        EventBuilder("receive_push_ads_click")
                            .put("source", "push_ads_watch_failed")
                            .dispatch()
                        // The source tag passed here matches the one in the event just logged.
                        AdsManager.openAdResultView(
                            requireActivity(), "push_ads_watch_failed"
                        )
                        dismissSafely()
                    }

                    tvExit.setOnSingleClickListener {
                        dismissSafely()
                    }
                }

                else -> { // "point_exchange_no_enough"
                    llCoins.visibility = View.INVISIBLE
                    ivTop.visibility = View.VISIBLE

                    tvPointDesc.setText(R.string.exchage_package_insufficient_describe)
                    tvRewatch.setText(R.string.exchage_package_insufficient_watchad)
                    // The "[pointspic]" token and the points icon at 16dp square go to
                    // applyImageSpans, after the button text has been set from the string
                    // resource.
                    tvRewatch.applyImageSpans(
                        "[pointspic]",
                        R.drawable.icon_ads_point,
                        16f.dp, 16f.dp
                    )
                    tvExit.setText(R.string.exchage_package_insufficient_close)
                    tvAdTips.visibility = View.GONE

                    tvRewatch.setOnSingleClickListener {
                        EventBuilder("receive_push_ads_click")
                            .put("source", "push_ads_point_change_no_enough")
                            .dispatch()
                        AdsManager.openAdResultView(
                            requireActivity(), "push_ads_point_change_no_enough"
                        )
                        dismissSafely()
                    }
                    tvExit.setOnSingleClickListener {
                        dismissSafely()
                    }
                }
            }
        }
    }
}

// Ignores clicks within 500 ms of the last accepted one and reports failures to Crashlytics
private inline fun View.setOnSingleClickListener(crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // Tracker.onClick runs on every tap, including taps the debounce check then drops.
            Tracker.onClick(view)
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                // The last accepted time is kept in the view's own tag, so each button is
                // debounced on its own; with no tag yet the time counts as 0, so the first tap
                // always passes.
                val lastClickTime = view.getTag(R.id.click_timestamp) as? Long
                // The gap must be strictly over 500 ms: with the last tap at 1000, a tap at 1400
                // is dropped and one at 1501 runs.
                if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                    // The time is saved before action runs, so a tap arriving during the action is
                    // dropped, and it stays saved even if the action throws.
                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                    action()
                }
            }.exceptionOrNull()?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    })
}
