/*
 * Reports each click to Tracker, then calls the panel listener's onOpenSwipe only if more than 500
 * ms have passed since that view's last accepted click.
 */
package app.match.discovery

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CancelClickListener(
    private val view: View,
    private val viewManager: DiscoverPanel
) : View.OnClickListener {
    override fun onClick(p: View?) {
        Tracker.onClick(p)
        runCatching {
            val now = System.currentTimeMillis()
            val lastClickTime = p!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            val minClickInterval = 500L
            val delta = (now - lastClickTime)
            if (delta > minClickInterval) {
                // The stamp is set before the callback, so a callback that throws still blocks the
                // view for 500 ms. Its exception goes to Crashlytics.
                p.setTag(R.id.click_timestamp, now)
                viewManager.onClickListener.onOpenSwipe()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
