/*
 * Tracks per-user download tasks in a LongSparseArray keyed by user id. Alongside them it keeps
 * one temporary video file in the app cache directory and a progress counter. cancelDownload stops
 * and removes one user's task, resets progress to 0 and deletes the temporary file.
 */
package app.match.discovery

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.collection.LongSparseArray
import app.telvebex.android.base.JoinApplication
import k1.FrameHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient
import java.io.File
import kotlin.coroutines.CoroutineContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class VideoDownloadManager(@JvmField val context: Context, @JvmField var callback: CallEventHandler) :
    CoroutineScope {
    private val scope = MainScope()

    companion object {

        @JvmStatic
        var instance: VideoDownloadManager? = null

    }

    val logger: Logger = LoggerFactory.getLogger(VideoDownloadManager::class.java)
    @JvmField
    var tmpVideoFile: File? = File(JoinApplication.instance!!.cacheDir, "tmpvideo.mp4")
    var mainHandler = Handler(Looper.getMainLooper())
    var client: OkHttpClient? = null
    @JvmField
    var tasks: LongSparseArray<FrameHolder>? = LongSparseArray()
    @JvmField
    var progress = 0L

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * For a user id with no task, stop is skipped, but progress is still reset and the file is
     * still deleted.
     */
    fun cancelDownload(userId: Long) {
        tasks?.get(userId)?.stop()
        progress = 0
        tasks?.remove(userId)
        if (tmpVideoFile != null) {
            if (tmpVideoFile!!.exists()) {
                tmpVideoFile!!.delete()
            }
        }
    }

}
