/*
 * Handles a tap on the cooling-state control of the ad progress dialog. Once past the click
 * throttle, it reports a "watch_cooling" progress click for the dialog and shows a toast whose
 * text depends on whether the ad popup is disabled.
 */
package ads.popup

import android.view.View
import app.entry.AppHolder
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class CoolingClickListener(private val view: View, private val fragment: AdsProgressDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            // The last accepted click time is kept as a view tag. A missing or non-Long tag counts
            // as 0, so the first click passes.
            val lastClickedTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // ignore repeated clicks within 500 ms
            if (now - lastClickedTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                AdsProgressDialog.reportProgressClick(fragment, "watch_cooling")
                // Only one of the two toasts is shown, and neither path opens an ad.
                if (AdsManager.isPopupDisabled()) {
                    ToastUtils.d(AppHolder.mContext.getString(R.string.des_ad_points_progress_full))
                } else {
                    ToastUtils.d(AppHolder.mContext.getString(R.string.cooltime_ad_ad))
                }
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
