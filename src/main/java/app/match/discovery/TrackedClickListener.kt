/*
 * Reports each click to Tracker and stamps the view with the click time when more than 500 ms have
 * passed since the last stamp. It triggers no further action.
 */
package app.match.discovery

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class TrackedClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            // A null view throws inside runCatching and is only recorded to Crashlytics.
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            val minClickInterval = 500L
            val delta = (now - lastClickTime)
            if (delta > minClickInterval) {
                v.setTag(R.id.click_timestamp, now)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
