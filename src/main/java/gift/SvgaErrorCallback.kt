/*
 * Failure handler for SVGA downloads; it only logs the URL.
 */
package gift

internal class SvgaErrorCallback(val url: String) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        GiftDownloader.log.debug("doCatch error resume:  " + url)
    }
}
