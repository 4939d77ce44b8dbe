/*
 * Opens the keyboard through VideoCallActivity.showKeyboard when a call-panel control is clicked.
 * Any exception is recorded in Crashlytics instead of crashing.
 */
package videocall

import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CallActionClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val clickTime = System.currentTimeMillis()
            // The last accepted click time is kept in the view's own tag, so the throttle applies
            // per view. A missing or non-Long tag reads as 0, which lets the first click through.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                VideoCallActivity.showKeyboard(activity)
            }
        }.onFailure { ex ->
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
