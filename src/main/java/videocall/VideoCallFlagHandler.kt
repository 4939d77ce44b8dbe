/*
 * Shows or hides the activity's status view according to the received flag.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity
import app.countdown.setVisible

class VideoCallFlagHandler(
    private val activity: VideoCallActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = setVisible(activity.binding.statusView, it)
}
