/*
 * Turns an incoming video-call push into an answer screen. Each notification id passes a duplicate
 * filter under a lock first. The call screen then starts only when the app is in the foreground,
 * an activity has been registered and the user is logged in. In every other case the push is
 * logged and dropped.
 */
package app.main

import android.util.ArraySet
import app.common.VideoCallIntentBuilder
import app.entry.EnterSource
import app.observers.LazyLogger
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import com.database.repository.model.request.GetVideoCallResponse
import org.slf4j.Logger

object VideoCallPushHandler {

    /**
     * The logger is created on first use, not when the object loads.
     */
    val logger: Logger by lazy(LazyLogger(VideoCallPushHandler::class.java))

    /**
     * Every read and write of this set goes through a synchronized block on the set itself.
     */
    val handledIds = ArraySet<String>()

    /**
     * This must be set before a push arrives, or the push is dropped after the duplicate check.
     */
    var activity: MainActivity? = null

    fun handlePushMessage(response: GetVideoCallResponse?) {
        if (response == null) return
        // A notification id that arrives a second time is skipped and forgotten
        synchronized(handledIds) {
            val notificationId = response.notificationId
            // For example, when id A arrives first, add succeeds and handling goes on. A second A
            // fails add, is removed and returns. A third A is then handled again.
            if (!handledIds.add(notificationId)) {
                handledIds.remove(notificationId)
                return
            }
        }
        logger.debug("handlePushMessage $response")
        // The !! throws if the application instance has not been set yet.
        if (JoinApplication.instance!!.isForeground()) {
            activity?.let {
                val convId = response.convId
                val uid = response.uid
                val user = response.user
                val channelKey = response.channelKey
                val channelName = response.channelName
                if (CurrentUserHelper.isLoggedIn()) {
                    VideoCallIntentBuilder(EnterSource.ReceivePcEnterSource).apply {
                        // The config carries the push's uid, channel name, channel key and
                        // conversation id, with fixed values for the other fields.
                        putExtraInternal("config", VideoCallConfig(
                            uid,
                            10000,
                            "pc_answer",
                            channelName,
                            channelKey,
                            convId,
                            false
                        ))
                        skipCheck = true
                        setUser(user)
                        putExtraInternal("bool", false)
                    }.startActivity(it)
                }
            }
        }
    }
}
