/*
 * When invoked, asks the view model to exit the room, passing "TimeOut".
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity

class TimeOutAction(val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.exitRoom("TimeOut")
    }
}
