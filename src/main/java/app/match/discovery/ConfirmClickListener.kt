/*
 * Reports each click to Tracker, then calls the panel listener's onTimeLimitBarClick only if more
 * than 1000 ms have passed since that view's last accepted click.
 */
package app.match.discovery

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ConfirmClickListener(
    private val view: View,
    private val viewManager: DiscoverPanel
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        Tracker.onClick(p0)
        runCatching {
            val now = System.currentTimeMillis()
            // The throttle applies per view because the stamp is stored as a view tag. A null view
            // fails the !! and is logged to Crashlytics.
            val lastClickTime = p0!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            val minClickInterval = 1000L
            val delta = (now - lastClickTime)
            if (delta > minClickInterval) {
                p0.setTag(R.id.click_timestamp, now)
                viewManager.onClickListener.onTimeLimitBarClick()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
