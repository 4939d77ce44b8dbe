package app.match.discovery

import k1.ImageRequest

/**
 * RTC 监听适配类
 */
class RtcListenerAdapter(
    private val controller: VideoDownloadManager,
) : ImageRequest.Listener {

    override fun onPrepared() {
        // onPrepared runs on the main handler; when mainHandler is null the call is dropped.
        controller.mainHandler?.post {
            controller.logger.onPrepared()
        }
    }

    override fun onJoined(client: ImageRequest?) {
        controller.logger.onJoined()
    }

    override fun onLeft() {
        controller.logger.onRinging()
    }

    override fun onRinging() {
        controller.logger.onLeft()
    }

    override fun onError() {
        controller.logger.onError()
    }
}
