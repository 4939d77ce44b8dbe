/*
 * Calls onPause on the activity's rtcManager when clicked, accepting at most one click per 500 ms
 * on each view. Failures are sent to Crashlytics rather than thrown.
 */
package videocall

import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CallEndClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // For example, a tap at 1000 ms after one accepted at 700 ms is dropped, and the
            // stored tag is left unchanged.
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                activity.rtcManager.onPause()
            }
        }.onFailure { ex ->
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
