package app.match.discovery

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.collection.LongSparseArray
import app.telvebex.android.base.JoinApplication
import k1.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import oc.z_2
import java.io.File
import kotlin.coroutines.CoroutineContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class VideoDownloadManager(private val context: Context, private var callback: CallEventHandler) :
    CoroutineScope {
    private val scope = MainScope()

    companion object {

        @JvmStatic
        var instance: VideoDownloadManager? = null

    }

    private val logger: Logger = LoggerFactory.getLogger(VideoDownloadManager::class.java)
    /**
     * One fixed temp file in the app cache, shared by every download regardless of user.
     */
    private var tmpVideoFile: File? = File(JoinApplication.instance!!.cacheDir, "tmpvideo.mp4")
    private var mainHandler = Handler(Looper.getMainLooper())
    private var okHttpClientBuilder: z_2? = null
    /**
     * Running download tasks keyed by user ID.
     */
    private var tasks: LongSparseArray<g_2>? = LongSparseArray()
    private var progress = 0L

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Stops and forgets the task for userId and resets progress. The shared temp file is deleted
     * whatever userId is passed.
     */
    fun cancelDownload(userId: Long) {
        tasks?.get(userId)?.c()
        progress = 0
        tasks?.remove(userId)
        if (tmpVideoFile != null) {
            if (tmpVideoFile!!.exists()) {
                tmpVideoFile!!.delete()
            }
        }
    }

}
