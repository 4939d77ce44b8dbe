/*
 * Handles a tap on the popup's points control and reports it as a "point" click. Like the close
 * listener, it logs to the tracker, ignores repeat taps within 500 ms per view and sends any
 * exception to Crashlytics.
 */
package ads.popup

import android.view.View
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class PointClickListener(
    val view: View,
    val owner: AdsProgressDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (now - lastClickTime > 500) {  // 500ms内防抖
                v.setTag(R.id.click_timestamp, now)
                AdsProgressDialog.reportProgressClick(owner, "point")
                // A dialog that is already rewarded is just dismissed. Otherwise the points
                // exchange screen opens from the dialog's activity with source "ad_pop", and the
                // dialog stays open; if requireActivity throws, runCatching catches it.
                if (owner.isRewarded) {
                    owner.dismissSafely()
                } else {
                    AdsPointExchangeActivity.start(owner.requireActivity(), "ad_pop")
                }
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
