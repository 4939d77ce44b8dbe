/*
 * Closes the ads progress dialog on a tap. It first logs the tap to the tracker and reports a
 * "close" click. Taps on the same view within 500 ms are dropped.
 */
package ads.popup

import android.view.View
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CloseClickListener(
    val view: View,
    val owner: AdsProgressDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            // The last tap time is kept in a view tag, so an untagged view reads as 0 and its
            // first tap always passes.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (now - lastClickTime > 500) {  // 500ms内防抖
                v.setTag(R.id.click_timestamp, now)
                AdsProgressDialog.reportProgressClick(owner, "close")
                owner.dismissSafely()
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
