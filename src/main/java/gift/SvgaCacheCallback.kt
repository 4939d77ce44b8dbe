/*
 * Success handler for SVGA downloads. It buffers the whole stream and writes it to the cache file
 * for cacheKey. If writing fails, it deletes the file so no partial file stays behind as if it
 * were cached.
 */
package gift

import j9.SvgaCache
import java.io.FileOutputStream
import java.io.InputStream

internal class SvgaCacheCallback(val url: String, val cacheKey: String) :
    (InputStream) -> Unit {
    override fun invoke(inputStream: InputStream) {
        GiftDownloader.log.debug("doCatch success:  " + url)
        val b = GiftDownloader.readAllBytes(inputStream)
        if (b != null) {
            val targetFile = SvgaCache.cacheFile(cacheKey)

            try {
                // createNewFile runs only when the file is missing. FileOutputStream overwrites
                // any existing content.
                val should = if (!targetFile.exists()) targetFile else null
                should?.createNewFile()
                FileOutputStream(targetFile).use { it.write(b) }
            } catch (e: Exception) {
                GiftDownloader.log.error("create cache file fail.", e)
                targetFile.delete()
            }
        } else {
            GiftDownloader.log.debug("doCatch error readAsBytes:  $url")
        }
    }
}
