package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity

class ExitClickAction(val activity: VideoCallActivity) : Function0<Unit> {

    public override fun invoke() {
        // The call timer is stopped before isRejected is set and exitRoom is called.
        this.activity.getBinding().callLayout.timer.stop()
        val viewModel = this.activity.getViewModel()
        viewModel.isRejected = true
        viewModel.exitRoom("click exit")
    }
}
