/*
 * Handles the response of an MP4 download request. It streams the body into the downloader's
 * temporary file and, when a key is given, decrypts that file in place with AES-CBC. It then posts
 * a DownloadCompleteRunnable carrying requestId to the main handler. Network failures are only
 * logged and post a logging task, so no completion runnable runs for them. The downloader supplies
 * the shared temp file, logger and main handler, and a null tmpVideoFile skips the write.
 */
package app.match.discovery

import helper.VideoLog
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.buffer
import okio.sink

internal class Mp4DownloadCallback(
    private val downloader: VideoDownloadManager,
    private val key: String,
    private val token: String,
    private val requestId: Long
) : Callback {
    /**
     * Only logs; no DownloadCompleteRunnable is posted for this request.
     */
    override fun onFailure(call: Call, e: IOException) {
        downloader.logger.debug("Download mp4 failed $e")
        downloader.mainHandler?.post {
            downloader.logger.debug("onFailure main")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        downloader.logger.debug("onResponse {}", response)
        val body = response.body
        // With a null body or an error status nothing is written and no completion is posted.
        if (body != null && response.isSuccessful) {
            // An okio sink over the temp file: writeAll copies the whole body source, and use
            // closes the sink afterwards.
            val sink = downloader.tmpVideoFile?.sink()?.buffer()
            sink?.use { it.writeAll(body.source()) }
            // With an empty key the downloaded bytes stay as they are, and completion is still
            // posted.
            if (key.isNotEmpty()) {
                var bis: FileInputStream? = null
                var bufferedOutputStream: BufferedOutputStream? = null
                try {
                    // the IV is the last 16 characters of the token
                    var keyMp4 = token
                    // A token shorter than 16 characters makes substring throw. The catch below
                    // logs it, and the file keeps the bytes as downloaded.
                    keyMp4 = keyMp4.substring(keyMp4.length - 16, keyMp4.length)

                    VideoLog.logger.debug(
                        "decrypt prepare:{}, current:{}, length:{}",
                        keyMp4,
                        token == keyMp4,
                        keyMp4.length
                    )
                    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    // AES key: prefix + key as single bytes, zero-padded to 32 bytes
                    val keyChars = "<prefix>$key".toCharArray()
                    // Each char is cut to its low byte, and unfilled slots stay zero, so the key
                    // is always 32 bytes, which is AES-256. More than 32 characters would overrun
                    // the array, and the catch below would log that.
                    val keyBytes = ByteArray(32)
                    for (i in keyChars.indices) {
                        keyBytes[i] = keyChars[i].code.toByte()
                    }
                    val keyaes = SecretKeySpec(keyBytes, "AES")
                    // Kotlin encodes this as UTF-8. CBC needs a 16-byte IV, which 16 ASCII
                    // characters give.
                    val ivlv = keyMp4.toByteArray()
                    bis = FileInputStream(downloader.tmpVideoFile)
                    // The whole file is held in memory in one array sized by its length as an Int
                    // and filled by a single read call.
                    val data = ByteArray(downloader.tmpVideoFile!!.length().toInt())
                    bis.read(data)
                    VideoLog.logger.debug(
                        "decrypt read iv:{}, file:{}, data:{}",
                        ivlv,
                        downloader.tmpVideoFile!!.length(),
                        data.size
                    )
                    cipher.init(Cipher.DECRYPT_MODE, keyaes, IvParameterSpec(ivlv))
                    // doFinal also strips the PKCS5 padding. A wrong key or IV usually fails here
                    // with a padding exception, which is caught below and leaves the file
                    // undecrypted.
                    val decryptData = cipher.doFinal(data)
                    VideoLog.logger.debug(
                        "decrypt end:{}", decryptData.size
                    )
                    // Opening the temp file for output truncates it, so the plaintext replaces the
                    // ciphertext at the same path.
                    bufferedOutputStream = BufferedOutputStream(FileOutputStream(downloader.tmpVideoFile))
                    bufferedOutputStream.write(decryptData)
                    bufferedOutputStream.flush()
                    bufferedOutputStream.close()
                    VideoLog.logger.debug("decrypt write:")
                } catch (e: Exception) {
                    VideoLog.logger.debug("decrypt :{}", e.toString())
                } finally {
                    // Each close has its own try, so one failing close does not skip the other.
                    // Closing the already closed output stream again is harmless.
                    try {
                        bis?.close()
                    } catch (e: IOException) {
                        VideoLog.logger.debug("decrypt finally:{}", e.toString())
                    }
                    try {
                        bufferedOutputStream?.close()
                    } catch (e: IOException) {
                        VideoLog.logger.debug("decrypt finally:{}", e.toString())
                    }
                }
            }
            // Posted after the decryption step whether it succeeded or not, as long as the
            // response was successful and had a body.
            downloader.mainHandler?.post(DownloadCompleteRunnable(downloader, requestId))
        }

    }
}
