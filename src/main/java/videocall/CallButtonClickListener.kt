/*
 * Handles a call-button tap by hiding the activity's balance tip. Taps within 500 ms of the last
 * accepted one are dropped using a timestamp in the view's tag, and exceptions go to Crashlytics.
 */
package videocall

import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CallButtonClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val t = System.currentTimeMillis()
            val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (t - last <= 500L) return
            v.setTag(R.id.click_timestamp, t)
            VideoCallActivity.hideBalanceTips(this.activity)
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
