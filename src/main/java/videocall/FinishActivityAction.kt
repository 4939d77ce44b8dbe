/*
 * Closes the video call activity by calling finish when invoked.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity

class FinishActivityAction(val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
