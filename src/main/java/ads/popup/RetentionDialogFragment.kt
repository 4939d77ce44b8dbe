/*
 * Shows a retention dialog with the source "app_exit" that offers reward points from the current
 * ad config. On creation it sets the cancel rules and logs a show event. Once the view exists, it
 * fills in the point count and wires two throttled buttons. Confirm logs its click, opens the ad
 * result view and dismisses. Exit logs its click, dismisses and then runs the caller-set onExit
 * callback.
 */
package ads.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogAdsRetentionBinding
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import analytics.EventBuilder
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import org.slf4j.LoggerFactory

internal class RetentionDialogFragment : BaseDialogFragment() {

    companion object

    private val logger = LoggerFactory.getLogger(AdsProgressDialog::class.java)
    private val binding = FragmentViewBindingLazy(this, DialogBindingInflater)
    /**
     * Set by the caller before exit is tapped; if null, tapping exit only dismisses the dialog.
     */
    var onExit: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog can be closed with the back key but not by tapping outside it.
        cancelOnTouchOutside = false
        cancelOnBack = true
        arguments?.getString("source")
        EventBuilder("ad_retain_pop_show").apply { put("source", "app_exit") }.dispatch()
    }

    override fun getLayoutResId() = R.layout.dialog_ads_retention

    override fun getRootView(): View = binding.value.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resizeWindow()
        super.onViewCreated(view, savedInstanceState)
        binding.value.let {
            // The label is the point count prefixed with a plus sign, so 20 shows as "+20".
            val point = AdsManager.adConfig?.nextExp?.toInt()
            it.tvPointCount.text = "+$point"

            it.tvGet.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    runCatching {
                        val now = System.currentTimeMillis()
                        val lastClickedTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                        // Same 500 ms throttle as the other listeners, using the timestamp stored
                        // in the view's tag.
                        if (now - lastClickedTime > 500) {
                            v.setTag(R.id.click_timestamp, now)
                            EventBuilder("ad_retain_pop_click").apply {
                                put("source", "app_exit")
                                put("click", "confirm")
                            }.dispatch()
                            // The ad view is opened before dismissing, so requireActivity runs
                            // while the fragment is still attached; it throws once the fragment is
                            // detached.
                            AdsManager.openAdResultView(requireActivity(), "exit_app")
                            dismissSafely()
                        }
                    }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
                }
            })
            it.tvExit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    runCatching {
                        val now = System.currentTimeMillis()
                        val lastClickedTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                        if (now - lastClickedTime > 500) {
                            v.setTag(R.id.click_timestamp, now)
                            EventBuilder("ad_retain_pop_click").apply {
                                put("source", "app_exit")
                                put("click", "exit")
                            }.dispatch()
                            // The dialog is dismissed before onExit runs, so the callback sees it
                            // already closing.
                            dismissSafely()
                            onExit?.invoke()
                        }
                    }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
                }
            })
        }
    }

    /**
     * Supplies the inflate function for this dialog's view binding, handed to
     * FragmentViewBindingLazy above.
     */
    object DialogBindingInflater : (LayoutInflater) -> DialogAdsRetentionBinding {
        override fun invoke(inflater: LayoutInflater): DialogAdsRetentionBinding {
            return DialogAdsRetentionBinding.inflate(inflater)
        }
    }
}
