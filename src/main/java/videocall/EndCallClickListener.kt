/*
 * Handles the end-call tap: within runCatching, a click is accepted only if more than 500 ms have
 * passed since the last accepted click on the same view. An accepted click closes the activity
 * while the state is a notice, and asks the view model to hang up in any other state. Exceptions
 * go to Crashlytics instead of propagating.
 */
package videocall

import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallEvent
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class EndCallClickListener(private val view: View, private val activity: VideoCallActivity) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        Tracker.onClick(clickedView)
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // With no tag yet the last click counts as 0, so a first click passes; e.g. last at
            // 1000 and now at 1400 gives 400, which is ignored.
            val lastClick = clickedView.getTag(R.id.click_timestamp) as? Long
            // Ignore repeated clicks within 500 ms
            if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                clickedView.setTag(R.id.click_timestamp, currentTimeMillis)
                if (activity.viewModel.stateLiveData.value is VideoCallEvent.Notice) {
                    activity.finish()
                } else {
                    activity.viewModel.hangUp()
                }
            }
        }.exceptionOrNull()?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
