/*
 * Queues video downloads for at most two users and opens an answer page for each once its video is
 * on disk or known to be absent. enqueueDownload records the user and starts a download only when
 * none is running. The OkHttp callback writes the file to the cache directory, then on the main
 * thread stores the path, calls startAnswerPage and chains to the next waiting entry.
 * startAnswerPage posts a UserSubscribeTask only while lastTimestamp matches the current uid and
 * the foreground screen allows it.
 */
package videocall

import app.main.CurrentUserHelper
import analytics.EventBuilder
import android.os.Handler
import android.os.Looper
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.billing.StoreActivity
import app.telvebex.android.subassembly.billing.ui.StoreActivity2
import app.telvebex.android.ui.WelcomeActivity
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import app.telvebex.android.ui.webview.WebViewActivity
import com.database.repository.model.request.User
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import okio.buffer
import okio.sink
import util.FileNames

object PcMomentoManager {
    @JvmField
    var mainHandler = Handler(Looper.getMainLooper())
    /**
     * True from downloadMomento until downloadNext finds no waiting entry, so one request runs at
     * a time.
     */
    @JvmField
    var downloading = false
    @JvmField
    var httpClient: OkHttpClient? = null
    /**
     * Null means waiting or downloading, an empty string means no video (no URL or a failed
     * download), and a path means the file is saved.
     */
    @JvmField
    val pendingDownloads = HashMap<User, String?>(2)
    private const val MAX_JOBS = 2
    /**
     * Holds the uid read at enqueue time; startAnswerPage clears every pending entry when it is 0
     * or differs from the current uid.
     */
    @JvmField
    var lastTimestamp = 0L
    @JvmField
    var inRoomState = false

    @JvmField
	val logger: Logger = LoggerFactory.getLogger(PcMomentoManager::class.java)

    fun enqueueDownload(user: User) {
        // E.g. enqueue A and B with URLs: A starts downloading, B waits as null, and a third user
        // is dropped because two entries are held.
        if (pendingDownloads.size < MAX_JOBS) {
            lastTimestamp = CurrentUserHelper.getUid()
            if (user.pcMomentoUrl.isNullOrEmpty()) {
                pendingDownloads[user] = ""
                startAnswerPage(user, false)
            } else {
                pendingDownloads[user] = null
                if (!downloading) {
                    downloadMomento(user)
                }
            }
        } else {
            logger.debug("下载队列已满，该条消息丢弃")
        }
    }

	fun setInRoomState(value: Boolean) {
        logger.debug("setInRoomState - $value")
		inRoomState = value
	}

    fun startAnswerPage(user: User, autoAnswer: Boolean) {
        val activity = JoinApplication.instance!!.getCurrentActivity()
        logger.debug("startAnswerPage - $inRoomState")
        if (lastTimestamp != 0L && lastTimestamp == CurrentUserHelper.getUid()) {
            // Posts only from a BaseActivity while not in a room, not from a MainActivity blocking
            // back presses, and not from the call, web view, login, welcome or store screens;
            // otherwise the entry stays.
            if (activity != null && !inRoomState && activity is BaseActivity && (activity !is MainActivity || !activity.isBackPressBlocked) && ((activity !is VideoCallActivity) && (activity !is WebViewActivity) && (activity !is LoginActivity) && (activity !is WelcomeActivity) && (activity !is StoreActivity2) && (activity !is StoreActivity))) {
                mainHandler.post(UserSubscribeTask(user, activity, autoAnswer))
                // Only entries with no video are removed here; an entry holding a file path stays
                // in the map.
                if (pendingDownloads[user]?.isEmpty() == true) {
                    pendingDownloads.remove(user)
                }
            }
        } else {
            pendingDownloads.clear()
        }
    }

    fun downloadMomento(user: User) {
        downloading = true
        EventBuilder("PC_PAGE_MOMENTO_START_DOWNLOAD").apply {
            params.put("receiver_id", user.uid.toString())
            params.put("url", user.pcMomentoUrl)
        }.dispatch()
        // Built once with 10 s connect and write and 30 s read timeouts, then reused for every
        // download.
        if (httpClient == null) {
            httpClient = OkHttpClient.Builder().apply {
                connectTimeout(10L, TimeUnit.SECONDS)
                writeTimeout(10L, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
            }.build()
        }
        httpClient!!.newCall(Request.Builder().apply {
            url(user.pcMomentoUrl)
        }.build()).enqueue(MomentoDownloadCallback(user))
    }

    /**
     * Fills a call config for the user as a non-video call with source agency_callback, copying
     * autoAnswer into momentoPush.
     */
    class AnswerCallConfigurator(private val user: User, private val autoAnswer: Boolean) : (VideoCallConfig) -> Unit {
        override fun invoke(videoCallConfig: VideoCallConfig) {
            videoCallConfig.uid = user.uid
            videoCallConfig.source = "agency_callback"
            videoCallConfig.isVideoCall = false
            videoCallConfig.momentoPush = autoAnswer
        }
    }

    class MomentoDownloadCallback(private val user: User) : Callback {
        /**
         * Runs on an OkHttp thread; a bad status code is closed and routed to onFailure, so both
         * outcomes end in an answer page and downloadNext.
         */
        override fun onResponse(call: Call, response: Response) {
            logger.debug("onResponse {}", response)
            val body = response.body
            if (!response.isSuccessful) {
                response.close()
                onFailure(call, IOException("Unexpected response code ${response.code}"))
                return
            }
            if (body != null) {
                val momento = File(JoinApplication.instance!!.cacheDir, FileNames.randomName() + ".mp4")
                try {
                    // use closes the file sink even when writing fails, and finally closes the
                    // response after both the success path and the failure return.
                    val sink = momento.sink().buffer()
                    val source = body.source()
                    sink.use { it.writeAll(source) }
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                } finally {
                    response.close()
                }
                mainHandler.post {
                    pendingDownloads[user] = momento.absolutePath
                    startAnswerPage(user, true)
                    downloadNext()
                }
            }
        }

        /**
         * Also reached for bad codes and write errors; the user still gets an answer page, only
         * without auto-answer.
         */
        override fun onFailure(call: Call, iOException: IOException) {
            logger.debug("onFailure $iOException")
            EventBuilder("PC_PAGE_MOMENTO_DOWNLOAD_FAIL").apply {
                params.put("receiver_id", user.uid.toString())
                params.put("url", user.pcMomentoUrl)
            }.dispatch()
            mainHandler.post {
                pendingDownloads[user] = ""
                startAnswerPage(user, false)
                downloadNext()
            }
        }
    }

    // Starts the next download that has no result yet, or marks the queue idle
    @JvmStatic
    fun downloadNext() {
        // HashMap keeps no insertion order, so the first waiting key is not necessarily the oldest
        // one.
        pendingDownloads.filter {
            it.value == null
        }.keys.also {
            if (it.isNotEmpty()) {
                downloadMomento(it.first())
            } else {
                downloading = false
            }
        }
    }
}
