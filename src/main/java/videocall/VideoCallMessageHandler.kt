/*
 * Dispatches incoming call messages by msgType: type 1 goes to appendMessage. Type 7 removes the
 * pending connect and ring timeout tasks from the view model's handler, stops music and shows a
 * dialog with one no-op callback and one that finishes the activity. Other types are ignored.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity
import com.telvebex.android.R
import com.database.repository.im.data.Message

class VideoCallMessageHandler(
    private val activity: VideoCallActivity
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        when (message.msgType) {
            1 -> {
                activity.appendMessage(message)
            }

            7 -> {
                val viewModel = activity.viewModel
                viewModel.handler.removeCallbacks(viewModel.connectTimeoutTask)
                viewModel.handler.removeCallbacks(viewModel.ringTimeoutTask)
                activity.stopMusic()
                activity.showMessageDialog(
                    R.string.call_girl_failed,
                    {},
                    { activity.finish() }
                )
            }
        }
    }
}
