/*
 * Passes FrameHolder listener events on to the manager's callback. Only onPrepared is posted to
 * mainHandler, so the others run on whatever thread the FrameHolder calls from, and onJoined only
 * logs.
 */
package app.match.discovery

import k1.FrameHolder

/**
 * RTC 监听适配类
 */
class RtcListenerAdapter(
    private val controller: VideoDownloadManager,
) : FrameHolder.Listener {

    override fun onPrepared() {
        // If mainHandler is null, the event is dropped.
        controller.mainHandler?.post {
            controller.callback.onRemoteJoined()
        }
    }

    override fun onJoined(client: FrameHolder?) {
        controller.logger.debug("onJoined")
    }

    override fun onLeft() {
        controller.callback.onRemoteOffline()
    }

    override fun onRinging() {
        controller.callback.onRemoteLeft()
    }

    override fun onError() {
        controller.callback.onError()
    }
}
