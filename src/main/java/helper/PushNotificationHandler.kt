/*
 * Turns a tapped push notification's intent extras into app actions. handle reads an integer type
 * and a JSON data string from the extras and dispatches on the type. Chat pushes open the
 * conversation once the sender is loaded, video-call pushes are forwarded only while fresh, and
 * agency callbacks start a voice call. Ad pushes log an event and schedule an ad warmup, and type
 * 126 refreshes the main screen. Exceptions thrown directly in handle are swallowed by
 * runCatching, while reportPush has no guard of its own.
 */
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
import com.google.gson.JsonParser
import app.common.MessageActivityBuilder
import app.common.VideoCallIntentBuilder
import app.entry.EnterSource
import app.main.VideoCallPushHandler
import ads.popup.AdRewatchTask
import app.system.UserService
import util.DelayedTasks
import util.JsonUtils
import util.TimeUtils
import java.util.Date

class PushNotificationHandler {
    companion object {
        /**
         * Sends the event only when the data JSON carries which_day. It adds that day, the local
         * hour (blank if reading it fails) and whether a non-empty image is present. Missing or
         * malformed data throws to the caller.
         */
        fun reportPush(event: String, bundle: Bundle) {
            val data = bundle.getString("data")
            val node = JsonParser.parseString(data).asJsonObject
            if (node.has("which_day")) {
                EventBuilder(event).apply {
                    params.put("which_day", node.get("which_day").asInt.toString())
                    params.put("local_hour", try {
                        Date(TimeUtils.now()).hours.toString()
                    } catch (e: Exception) {
                        ""
                    })
                    params.put("with_picture", (node.has("image") && !TextUtils.isEmpty(node.get("image").asString)).toString())
                }.dispatch()
            }
        }
    }

    fun handle(activity: BaseActivity, intent: Intent?) {
        if (intent == null) return
        kotlin.runCatching {
            val bundle = intent.extras ?: return
            // A non-numeric type throws and is swallowed, and a missing type reaches the null
            // branch and does nothing.
            val type = bundle.getString("type")?.toInt()
            val data = bundle.getString("data")
            val node = JsonParser.parseString(data).asJsonObject
            when {
                type == null -> return
                type == 1 -> {
                    // Type 1 pushes with which_day are daily reminders, so only the click is
                    // reported and no chat opens.
                    if (node.has("which_day")) {
                        reportPush("PUSH_CLICK", bundle)
                        return
                    }
                    // conv_id and fromuser_id are required, and if either is absent the !! throws
                    // and the push is dropped.
                    val convId = node.get("conv_id")?.asString!!
                    val fromUserId = node.get("fromuser_id")?.asLong!!
                    UserService.getUser(fromUserId) { user ->
                        try {
                            val builder = MessageActivityBuilder()
                            builder.setConvId(convId)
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
                    // TimeUtils.now(), and older calls are treated as stale.
                    if (TimeUtils.now() - videoCall.sendTime < 25000) {
                        VideoCallPushHandler.handlePushMessage(videoCall)
                    }
                }
                type == 110 -> {
                    val userNode = node.get("user")
                    Log.d("AGENCY_VIDEO_ANSWER", userNode.toString())
                    val user = Gson().fromJson(userNode, User::class.java)
                    VideoCallIntentBuilder(EnterSource.PushEnterSource).apply {
                        // The agency callback starts as a voice call that still checks the user's
                        // money, while the builder skips its own check.
                        configure { val videoCallConfig = this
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
                    EventBuilder("click_ad_notice_push").dispatch()
                    // Schedules the ad warmup through DelayedTasks with a 1000 delay, after the
                    // click event is logged.
                    DelayedTasks.postDelayed(AdRewatchTask.WARMUP_ADS, 1000)
                }
                type == 126 -> {
                    // Only MainActivity refreshes, and other activities ignore type 126.
                    if (activity is MainActivity) {
                        activity.refreshCurrentFragment()
                    }
                }
            }
        }
    }
}
