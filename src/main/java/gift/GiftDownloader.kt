/*
 * Downloads gift animation files ahead of use so they can later be read from local cache files.
 * MP4 files are saved under a name made from the MD5 of their URL. SVGA files go through the SVGA
 * loader, whose callbacks write them under an SVGA cache key. Lottie JSON is handed to Lottie's
 * own URL loading. Every file download is skipped when no HTTP response cache is installed.
 */
package gift

import android.net.http.HttpResponseCache
import app.telvebex.android.base.JoinApplication
import app.ixletra.Mp4Cache
import com.airbnb.lottie.LottieCompositionFactory
import com.database.repository.model.request.Gift
import j9.SvgaCache
import j9.g_2
import org.slf4j.LoggerFactory
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

object GiftDownloader {
    /**
     * Shared with SvgaCacheCallback and SvgaErrorCallback, so all gift download messages come out
     * under one logger name.
     */
    internal val log = LoggerFactory.getLogger("GiftsDownloader")

    private val svgaLoader = g_2.Loader()
    private val downloader = Mp4Cache.Downloader()

    /**
     * The caller must make sure gift.mp4 is set, because the !! throws otherwise. The file name
     * depends only on the URL, so the same URL always maps to the same cache file, and an existing
     * file stops the download.
     */
    internal fun cacheMp4(gift: Gift) {
        val url = gift.mp4!!
        if (HttpResponseCache.getInstalled() == null) {
            return
        }

        val md5 = Mp4Cache.md5(url)
        val cacheFile = Mp4Cache.cacheFile(md5)
        val exists = cacheFile.exists()
        log.debug("loadMp4 : title: " + gift.title + "  cached:" + exists)
        if (exists) {
            return
        }
        val cacheUrl = URL(url)
        // The first lambda gets the response stream, buffers all of it in memory and then writes
        // it in one go. The second lambda only logs the failure.
        downloader.download(cacheUrl, { stream ->
            log.debug("doCatch success:  " + url)
            val b = readAllBytes(stream)
            if (b != null) {
                val targetFile = Mp4Cache.cacheFile(md5)
                try {
                    val should = if (!targetFile.exists()) targetFile else null
                    should?.createNewFile()
                    FileOutputStream(targetFile).use { it.write(b) }
                    log.debug("doCatch success:  ${targetFile.absoluteFile}")
                } catch (e: Exception) {
                    log.error("create cache file fail.", e)
                    // Deleting the file after a failed write removes a partly written file, so the
                    // exists() check on a later call does not treat it as already cached.
                    targetFile.delete()
                }
            } else {
                log.debug("doCatch error readAsBytes:  $url")
            }
        }, {
            log.debug("doCatch error resume:  $url")
        })
    }

    /**
     * The URL text picks the path. A URL containing "json" anywhere goes to Lottie. A URL ending
     * in "svga" goes to the SVGA loader, and only when an HTTP cache is installed. Any other URL
     * is ignored.
     */
    internal fun cacheLottie(gift: Gift) {
        val url = gift.lottie
        if (url.contains("json")) {
            val context = JoinApplication.instance
            LottieCompositionFactory.fromUrl(context, url)
        } else if (url.endsWith("svga")) {
            val cache = HttpResponseCache.getInstalled()
            if (cache != null) {
                val cacheKey = SvgaCache.cacheKey(url)
                svgaLoader.download(URL(url), SvgaCacheCallback(url, cacheKey), SvgaErrorCallback(url))
            }
        }
    }


    /**
     * Reads in 2048-byte chunks until read returns 0 or -1. For example, a 5000-byte stream
     * arrives as 2048, 2048 and 904 bytes.
     */
    internal fun readAllBytes(inputStream: InputStream): ByteArray? {
        return ByteArrayOutputStream().use { outputStream ->
            val buf = ByteArray(2048)
            var remaining: Int = inputStream.read(buf, 0, buf.size)
            while (remaining > 0) {
                outputStream.write(buf, 0, remaining)
                remaining = inputStream.read(buf, 0, buf.size)
            }
            outputStream.toByteArray()
        }
    }
}
