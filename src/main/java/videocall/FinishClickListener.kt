/*
 * Debounced finish tap: accepted clicks, more than 500 ms after the previous accepted one on that
 * view, finish the activity during a notice state and call hangUp otherwise. Any thrown exception
 * is caught and recorded in Crashlytics.
 */
package videocall

import android.view.View
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallEvent
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class FinishClickListener(private val view: View, private val activity: VideoCallActivity) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        Tracker.onClick(clickedView)
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClick = clickedView.getTag(R.id.click_timestamp) as? Long
            // Ignore repeated clicks within 500 ms
            if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                // The time is saved only for accepted clicks, so the 500 ms window counts from the
                // last click that acted, not from ignored ones.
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
