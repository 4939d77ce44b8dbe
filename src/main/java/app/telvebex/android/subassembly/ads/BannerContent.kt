/*
 * Shows a one-button result dialog whose content depends on the source argument: 1 is a successful
 * package exchange, 0 is a failed one, and anything else is an ad reward of points. In the reward
 * case the point count comes from AdsManager.rewardDelayFactor. onCreate reports that value in a
 * video-play event, and the reward button resets it and opens AdsProgressDialog. Each button
 * listener debounces clicks through a timestamp stored in the view's tag and sends any exception
 * to Crashlytics instead of letting it escape.
 */
package app.telvebex.android.subassembly.ads

import analytics.EventBuilder
import android.os.Bundle
import android.view.View
import app.ui.binding.DialogAdsPointBinding
import app.observers.FragmentViewBindingLazy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.dialog.BaseDialogFragment
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import resource.getFormattedString

class BannerContent : BaseDialogFragment() {
    private val binding by FragmentViewBindingLazy(this, DialogAdsPointBinding::inflate)
    var source = ""
    override fun getLayoutResId() = R.layout.dialog_ads_point

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelOnTouchOutside = false
        cancelOnBack = true
        // Read before the analytics check below, so the event fires only when source is neither 1
        // nor 0, including the empty default.
        source = arguments?.getString("source") ?: ""
        val params = HashMap<String, String>().apply {
            // Reported as the Double's string, so a factor of 5 is sent as 5.0 while the dialog
            // shows +5.
            put("points", AdsManager.rewardDelayFactor.toString())
        }
        if (source != "1" && source != "0") EventBuilder("ad_video_success_play").put("type", "free_coins").putAll(params).dispatch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            if (source == "1") {
                tvPointDesc.setText(R.string.exchage_package_success)
                ivIcon.setBackgroundResource(R.drawable.icon_coin_x52)
                tvGet.setText(R.string.exchage_package_close)
                // Shows the data argument passed to newInstance after a plus sign.
                tvPointCount.text = "+" + arguments?.getString("data")
                tvGet.setOnClickListener(PointSuccessClickListener(tvGet, this@BannerContent))
            } else if (source == "0") {
                tvPointDesc.setText(R.string.exchage_package_fail)
                ivIcon.setBackgroundResource(R.drawable.icon_coin_x52)
                tvGet.setText(R.string.exchage_package_close)
                tvPointCount.text = "+" + arguments?.getString("data")
                tvGet.setOnClickListener(PointFailClickListener(tvGet, this@BannerContent))
            } else {
                // toInt truncates toward zero, so a factor of 5.7 is shown as 5 points.
                val points = AdsManager.rewardDelayFactor.toInt()
                ivIcon.setBackgroundResource(R.drawable.icon_ads_progress_icon)
                tvPointDesc.text = getFormattedString(R.string.des_ad_points_income_pop, points)
                tvPointCount.text = "+$points"
                tvGet.setText(R.string.button_ad_income_pop)
                tvGet.setOnClickListener(PointRewardClickListener(tvGet, this@BannerContent))
            }
        }
    }

    class PointRewardClickListener(private val tvGet: View, private val banner: BannerContent) : View.OnClickListener {
        override fun onClick(v: View) {
            runCatching {
                val now = System.currentTimeMillis()
                // A view with no stored timestamp reads as 0, so the first click always passes; a
                // later click within 500 ms of the last accepted one is ignored.
                val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (now - last > 500L) {
                    v.setTag(R.id.click_timestamp, now)
                    // Clears the pending reward value before moving on to the progress dialog.
                    AdsManager.rewardDelayFactor = .0
                    // parentFragmentManager throws once the fragment has no manager, so it is read
                    // here before the banner is dismissed.
                    AdsProgressDialog.newInstance("get_point", rewarded = false).showSafely(banner.parentFragmentManager)
                    banner.dismissSafely()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    class PointSuccessClickListener(private val tvGet: View, private val banner: BannerContent) : View.OnClickListener {
        override fun onClick(v: View) {
            runCatching {
                val now = System.currentTimeMillis()
                val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                // Same 500 ms debounce as the reward button; an accepted click only closes the
                // dialog.
                if (now - last > 500L) {
                    v.setTag(R.id.click_timestamp, now)
                    banner.dismissSafely()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    class PointFailClickListener(private val tvGet: View, private val banner: BannerContent) : View.OnClickListener {
        override fun onClick(v: View) {
            runCatching {
                val now = System.currentTimeMillis()
                val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (now - last > 500L) {
                    v.setTag(R.id.click_timestamp, now)
                    banner.dismissSafely()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    companion object {
        /**
         * Both values go into the fragment arguments, so they are kept when the fragment is
         * recreated and are read back in onCreate and onViewCreated.
         */
        fun newInstance(source: String, data: String?) = BannerContent().apply {
            arguments = Bundle().apply {
                putString("source", source)
                putString("data", data)
            }
        }
    }

    private var logger: Logger = LoggerFactory.getLogger(BannerContent::class.java)
}
