/*
 * Resets the calling timer view, marks the view model as rejected, then leaves the room with the
 * reason "click exit".
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity

class ExitClickAction(val activity: VideoCallActivity) : Function0<Unit> {

    public override fun invoke() {
        this.activity.binding.layoutCalling.timerView.reset()
        val viewModel = this.activity.viewModel
        viewModel.isRejected = true
        viewModel.exitRoom("click exit")
    }
}
