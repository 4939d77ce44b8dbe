/*
 * Caches downloaded MP4 data as files under a configurable directory and fetches URLs on a
 * background thread. A cache path is cacheDir plus a key plus the .mp4 suffix, and md5 turns a
 * string into a lowercase hex key. A Downloader queues each request on its own single worker
 * thread and reads the whole response into memory. It then reports the result on the Android main
 * thread, unless the cancel function it returned was called first.
 */
package app.ixletra

import android.os.Handler
import android.os.Looper
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import org.slf4j.LoggerFactory

object Mp4Cache {
    @JvmField val logger = LoggerFactory.getLogger("Mp4Cache")
    /**
     * Used as a path prefix with no separator added, so it should end with one; the default "/"
     * puts files at the filesystem root and skips directory creation.
     */
    var cacheDir: String = "/"

    fun md5(str: String): String {
        val md = MessageDigest.getInstance("MD5")
        md.update(str.toByteArray(charset("UTF-8")))
        // Each digest byte becomes two hex digits, so the 16-byte MD5 gives a 32-character string;
        // for example, byte 0x0a gives "0a".
        return md.digest()!!.fold("") { str, it -> str + "%02x".format(it) }
    }

    fun ensureCacheDir(): String {
        if (cacheDir != "/") {
            val directory = File(cacheDir)
            if (!directory.exists()) {
                // The result of mkdirs is ignored, so if it fails, the later file write fails
                // instead.
                directory.mkdirs()
            }
        }
        return cacheDir
    }

    fun cacheFile(cacheKey: String): File {
        // For cacheDir "/data/mp4/" and key "abc", this yields /data/mp4/abc.mp4.
        return File(ensureCacheDir() + "$cacheKey.mp4")
    }

    // Downloader
    class Downloader {
        @JvmField val logger = LoggerFactory.getLogger("Mp4Cache")
        @JvmField val threadCount = AtomicInteger()
        /**
         * One worker thread per Downloader, so its requests run strictly one after another in
         * submission order.
         */
        private var executor: ExecutorService =
            Executors.newSingleThreadExecutor(Mp4ThreadFactory(this)) // 在一个不受限制的队列中操作

        fun download(
            url: URL,
            onSuccess: (InputStream) -> Unit,
            onFailure: (Exception) -> Unit
        ): () -> Unit {
            // Shared by the worker task, the main-thread callbacks and the returned cancel
            // function.
            val cancelled = Ref.BooleanRef()

            executor.execute(object : Runnable {
                override fun run() {
                    logger.debug("doBackground - url:  $url - cancelled: ${cancelled.element}")

                    // A request cancelled while still queued never opens a connection.
                    if (!cancelled.element) {
                        try {
                            val connection = url.openConnection() as HttpURLConnection

                            logger.debug("doBackground - connection:  $connection")

                            connection.connect()
                            val responseCode = connection.responseCode

                            logger.debug("doBackground - responseCode:  $responseCode")

                            when (responseCode) {
                                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL -> {
                                    // The whole body is buffered so the connection can be closed
                                    // before the callback runs on the main thread.
                                    val body = connection.inputStream.use { it.readBytes() }
                                    connection.disconnect()
                                    Handler(Looper.getMainLooper()).post {
                                        // Cancelling after the transfer began does not stop it,
                                        // but it suppresses this callback.
                                        if (!cancelled.element) onSuccess(ByteArrayInputStream(body))
                                    }
                                }
                                else -> {
                                    connection.disconnect()
                                    Handler(Looper.getMainLooper()).post {
                                        if (!cancelled.element) {
                                            // Any status other than 200 or 206 is reported as an
                                            // IOException that carries the code.
                                            onFailure(IOException("response code: $responseCode"))
                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            logger.debug("doBackground - exception:  $exception")

                            Handler(Looper.getMainLooper()).post {
                                if (!cancelled.element) onFailure(exception)
                            }
                        }
                    }
                }
            })

            // The returned function only marks the request cancelled and never interrupts a
            // running transfer.
            return { cancelled.element = true }
        }
    }

    private class Mp4ThreadFactory(val downloader: Downloader) : ThreadFactory {
        override fun newThread(runnable: Runnable): Thread {
            val result = downloader.logger.isTraceEnabled
            if (result) {
                downloader.logger.trace("newThread - runnable: $runnable")
            }

            // Threads are numbered from 0 by this Downloader's counter, so the first is
            // Mp4Cache-Downloader_thread_0.
            return Thread(
                runnable,
                "Mp4Cache-Downloader_thread_${downloader.threadCount.getAndIncrement()}"
            )
        }
    }
}
