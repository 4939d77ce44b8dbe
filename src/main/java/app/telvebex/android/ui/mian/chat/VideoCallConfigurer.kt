/*
 * Fills a VideoCallConfig from the MessageActivity: the user uid, the conversation id and the
 * previous page, plus the fixed scene value 1 and a fixed source string.
 */
package app.telvebex.android.ui.mian.chat

import app.telvebex.android.ui.videocall.VideoCallConfig

class VideoCallConfigurer(
    private val activity: MessageActivity
) : (VideoCallConfig) -> Unit {

    override fun invoke(config: VideoCallConfig) {
        config.uid = activity.user.uid
        config.pcScene = 1
        config.source = "convo_pc_guide"
        config.previousPage = activity.source
        config.convId = activity.convId
    }
}
