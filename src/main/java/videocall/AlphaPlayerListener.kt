/*
 * Turns player events into debug logs through the PcMomentoManager logger, and only onPrepared
 * passes anything on, handing a non-null request to the supplied callback.
 */
package videocall

import player.ImageRequest

internal class AlphaPlayerListener(private val callback: (ImageRequest) -> Unit) : ImageRequest.Listener {

    override fun onCompletion() {
        PcMomentoManager.logger.debug("onCompletion")
    }

    override fun onError() {
        PcMomentoManager.logger.debug("onError")
    }

    override fun onInterrupted() {
        PcMomentoManager.logger.debug("onInterrupted")
    }

    override fun onPrepared(imageRequest: ImageRequest?) {
        PcMomentoManager.logger.debug("onPrepared - $imageRequest")
        // A null request is logged but never forwarded.
        imageRequest?.let(callback)
    }

    override fun onRenderError() {
        PcMomentoManager.logger.debug("onRenderError")
    }
}
