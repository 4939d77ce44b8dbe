/*
 * Download success callback that stores the received bytes as the MP4 cache file for cacheKey. It
 * then schedules a TaskRunnable for mediaUrl through DelayedTasks.
 */
package app.ixletra

import java.io.FileOutputStream
import java.io.InputStream
import recharge.TaskRunnable
import util.DelayedTasks
import utils.StreamUtils

class OnDownloadSuccess(
    val context: IxleTraView,
    val url: String,
    val cacheKey: String,
    val mediaUrl: String
) : (InputStream) -> Unit {
    override fun invoke(content: InputStream) {
        context.logger.debug("doCatch success:  $url")
        val buffer = StreamUtils.readAsBytes(content)
        // A null result from readAsBytes is only logged, so no file is written and no task is
        // posted.
        if (buffer != null) {
            val cacheFile = Mp4Cache.cacheFile(cacheKey)
            try {
                val cacheFileSrc = if (!cacheFile.exists()) {
                    cacheFile
                } else {
                    null
                }
                cacheFileSrc?.createNewFile()
                // An existing file for the key is overwritten with the new bytes.
                FileOutputStream(cacheFile).use { it.write(buffer) }
                // Reached only after the write completed without throwing.
                DelayedTasks.post(TaskRunnable(context, mediaUrl, 1))
                context.logger.debug("doCatch success:  ${cacheFile.absoluteFile}")
            } catch (e: Exception) {
                context.logger.error("create cache file fail.", e)
                // Removes the file after a failed create or write, so a partly written file is not
                // left behind.
                cacheFile.delete()
            }
        } else {
            context.logger.debug("doCatch error readAsBytes:  $url")
        }
    }
}
