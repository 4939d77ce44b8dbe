/*
 * Download failure callback that only logs the URL at debug level.
 */
package app.ixletra

class OnDownloadError(val context: IxleTraView, val url: String) : (Exception) -> Unit {
    override fun invoke(reason: Exception) {
        context.logger.debug("doCatch error resume:  $url")
    }
}
