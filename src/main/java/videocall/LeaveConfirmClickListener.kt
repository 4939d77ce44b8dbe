/*
 * When clicked, asks the user to confirm leaving with the pc_leave_tips message. The activity
 * closes with its finish animation only when the dialog's callback runs.
 */
package videocall

import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class LeaveConfirmClickListener(
    val view: View,
    val activity: VideoCallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Clicks within 500 ms of the last accepted one on this view are dropped, so a double
            // tap opens a single dialog.
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                activity.showMessageDialog(R.string.pc_leave_tips, null) {
                    activity.finishWithAnimation()
                }
            }
        }.onFailure { ex ->
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
