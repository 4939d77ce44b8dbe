/*
 * Rejects an incoming video call from the activity. It launches CancelErrorCoroutine and
 * CancelRequestCoroutine through launchSyncWithFailure, both built with the view model and 1. It
 * then dispatches a "rejected" notice to the view model's state.
 */
package videocall

import app.telvebex.android.ui.videocall.CancelErrorCoroutine
import app.telvebex.android.ui.videocall.CancelRequestCoroutine
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallEvent
import cb.launchSyncWithFailure

class RejectCallAction(private val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        val target = VideoCallActivity.NO_VALUE
        val activity = this.activity
        val viewModel = activity.viewModel
        viewModel.launchSyncWithFailure(CancelErrorCoroutine(viewModel, 1), CancelRequestCoroutine(viewModel, 1))
        viewModel.dispatchState(VideoCallEvent.Notice("rejected"))
    }
}
