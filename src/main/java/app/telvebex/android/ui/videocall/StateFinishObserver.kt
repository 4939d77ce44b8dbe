/*
 * Handles the finishing call state: it logs the event's message, finishes the video-call activity
 * and stops its music.
 */
package app.telvebex.android.ui.videocall

/**
 * @description StateFinishObserver
 */
class StateFinishObserver(private val activity: VideoCallActivity) : (VideoCallEvent) -> Unit {
    /**
     * 处理状态变化
     */
    override fun invoke(value: VideoCallEvent) {
        // The cast means only Notice events may be passed here.
        activity.logger.debug(
            "StateLiveData observe ${value.javaClass.name} ${
                (value as VideoCallEvent.Notice).message
            }"
        )
        activity.finish()
        activity.stopMusic()
    }
}
