/*
 * Sends the given text as a chat message through the video call activity.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity

class ShowMessageAction(private val activity: VideoCallActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val person = VideoCallActivity.NO_VALUE
        activity.sendChatMessage(text)
    }
}
