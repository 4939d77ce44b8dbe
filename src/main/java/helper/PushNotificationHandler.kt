package helper

import analytics.EventBuilder
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.mian.MainActivity
import com.database.repository.model.request.GetVideoCallResponse
import com.database.repository.model.request.User
import com.google.gson.Gson
import app.common.MessageActivityBuilder
import app.common.VideoCallIntentBuilder
import app.entry.EnterSource
import app.main.VideoCallPushHandler
import ads.popup.AdRewatchTask
import app.system.UserService
import tasks.DelayedTasks
import utils.JsonUtils
import utils.TimeUtils
import java.util.Date

class PushNotificationHandler {
    companion object {
        /**
         * Sends the event only for pushes whose data has which_day. local_hour falls back to an
         * empty string if reading the hour throws, and with_picture is true only for a non-empty
         * image field.
         */
        fun reportPush(event: String, bundle: Bundle) {
            val data = bundle.getString("data")
            val node = i8.i_2.b(data).k()
            if (node.x("which_day")) {
                EventBuilder(event).apply {
                    params.put("which_day", node.u("which_day").i().toString())
                    params.put("local_hour", try {
                        Date(TimeUtils.currentTime()).hours.toString()
                    } catch (e: Exception) {
                        ""
                    })
                    params.put("with_picture", (node.x("image") && !TextUtils.isEmpty(node.u("image").n())).toString())
                }.dispatch()
            }
        }
    }

    /**
     * Routes a tapped push by its numeric type. Unknown types do nothing, and any exception,
     * including a non-numeric type, is swallowed by runCatching.
     */
    fun handle(activity: BaseActivity, intent: Intent?) {
        if (intent == null) return
        kotlin.runCatching {
            val bundle = intent.extras ?: return
            val type = bundle.getString("type")?.toInt()
            val data = bundle.getString("data")
            val node = i8.i_2.b(data).k()
            when {
                type == null -> return
                type == 1 -> {
                    // Pushes carrying which_day are only reported as clicks and open no screen.
                    if (node.x("which_day")) {
                        reportPush("PUSH_CLICK", bundle)
                        return
                    }
                    // A missing conv_id or fromuser_id throws here, which silently aborts
                    // handling.
                    val convId = node.u("conv_id")?.n()!!
                    val fromUserId = node.u("fromuser_id")?.m()!!
                    UserService.instance.getUser(fromUserId) { user ->
                        try {
                            val builder = MessageActivityBuilder()
                            builder.setConvId(convId)
                            // A null user throws, and the empty catch drops the navigation.
                            builder.setUser(user!!)
                            builder.putExtra2("source", "push")
                            builder.startActivity(activity)
                        } catch (e: Exception) {
                        }
                    }
                }
                type == 10 -> {
                    val videoCall = JsonUtils.fromJson(data, GetVideoCallResponse::class.java) ?: return
                    // Only recent calls are forwarded: sendTime must be within 25000 of
                    // TimeUtils.currentTime(), and older calls are treated as stale.
                    if (TimeUtils.currentTime() - videoCall.sendTime < 25000) {
                        VideoCallPushHandler.handlePushMessage(videoCall)
                    }
                }
                type == 110 -> {
                    val userNode = node.u("user")
                    Log.d("AGENCY_VIDEO_ANSWER", userNode.toString())
                    val user = Gson().fromJson(userNode, User::class.java)
                    // Opens a voice call (isVideoCall false) to the pushed user with skipCheck
                    // set, while still requiring the money check.
                    VideoCallIntentBuilder(EnterSource.PUSH).apply {
                        config { videoCallConfig ->
                            videoCallConfig.uid = user.uid
                            videoCallConfig.isVideoCall = false
                            videoCallConfig.source = "agency_callback"
                            videoCallConfig.needCheckMoney = true
                        }
                        skipCheck = true
                        setUser(user)
                        startActivity(activity)
                    }
                }
                type == 124 -> {
                    EventBuilder.create("click_ad_notice_push").dispatch()
                    // Ad warm-up is posted with a delay of 1000 rather than run inline.
                    DelayedTasks.postDelayed(AdRewatchTask.WARMUP_ADS, 1000)
                }
                type == 126 -> {
                    // The refresh applies only when the push opened into MainActivity, and other
                    // activities ignore type 126.
                    if (activity is MainActivity) {
                        activity.refreshCurrentFragment()
                    }
                }
            }
        }
    }
}
