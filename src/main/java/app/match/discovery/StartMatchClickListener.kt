/*
 * Reports each click to Tracker, then calls the panel listener's onStartMatch only if more than
 * 1000 ms have passed since that view's last accepted click.
 */
package app.match.discovery

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class StartMatchClickListener(
    private val view: View,
    private val viewManager: DiscoverPanel
) : View.OnClickListener {
    override fun onClick(p: View?) {
        Tracker.onClick(p)
        runCatching {
            val now = System.currentTimeMillis()
            val lastClickTime = p!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            val minClickInterval = 1000L
            val delta = (now - lastClickTime)
            // The test is strict, so a click exactly 1000 ms after the last accepted one is
            // dropped, and ignored clicks do not reset the stamp.
            if (delta > minClickInterval) {
                p.setTag(R.id.click_timestamp, now)
                viewManager.onClickListener.onStartMatch()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
