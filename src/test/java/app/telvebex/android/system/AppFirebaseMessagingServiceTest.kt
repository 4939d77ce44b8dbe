/*
 * Calls onNewToken and onMessageReceived on the app's messaging service directly. It then checks
 * the effects on the backend, in the notification manager and in the activities a tapped
 * notification starts. The background cases first build WelcomeActivity, follow it to MainActivity
 * and stop both, so no screen is in the foreground when the push arrives. To tap a notification,
 * the test takes the saved intent from its content PendingIntent through Robolectric's shadow and
 * builds an activity from it. The call case first has the backend place a call and captures the
 * call data from the IM message the backend sends.
 */
package app.telvebex.android.system

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.telvebex.android.ui.WelcomeActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.junit.Assert.assertNotNull
import android.view.View
import com.telvebex.android.R
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/** The app registers a new push token with the backend only when logged in. A chat push in the background, and tapping it; a call push in the background. Tapping an ad-notice push. */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest : BackendTest() {

    @Test
    fun newTokenIsRegisteredOnlyWhenLoggedIn() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // This token is sent before any login, and no server user may end up holding it.
        service.onNewToken("push-before-login")
        TestApp.loginAsGuest()
        val user = TestApp.server!!.s.users.values.last()
        // Nothing can be waited on when checking that a request never happened, so a fixed pause
        // gives any stray registration time to arrive before the check.
        Thread.sleep(300)
        assertTrue(TestApp.server!!.s.users.values.none { it.pushToken == "push-before-login" })
        service.onNewToken("push-1")
        // After login the same call must reach the server. The wait ends as soon as the user's
        // push token is set.
        TestApp.idleUntil { user.pushToken != null }
        assertEquals("push-1", user.pushToken)
    }

    @Test
    fun backgroundChatPushIsPostedOnItsChannelAndTapOpensTheChat() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // MainActivity is built from the intent the welcome screen started, in the order a real
        // launch follows.
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.nextStartedActivity()).setup()
        welcome.pause().stop()
        main.pause().stop()
        // The conversation id in the push is built as the last user's key, an underscore and 1001,
        // the host that is the sender.
        val me = TestApp.server!!.s.users.keys.last()
        val push = mapOf(
            "type" to "1",
            "data" to """{"conv_id":"${me}_1001","fromuser_id":1001}""",
            "notification" to """{"title":"Ana","content":"Oi! Nice to meet you"}""",
        )
        // Type 1 is the chat push. The data field carries the conversation and the sender; the
        // notification field carries the title and the text that the posted notification must
        // show.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Ana", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Oi! Nice to meet you", posted.extras.getString(Notification.EXTRA_TEXT))
        // The channel the notification was posted on must exist in the manager.
        assertNotNull(manager.getNotificationChannel(posted.channelId))

        val tap = shadowOf(posted.contentIntent).savedIntent
        // Building MainActivity from the tapped intent must start MessageActivity with source
        // "push".
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val chat = TestApp.nextStartedActivity()
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals("push", chat.getStringExtra("source"))
    }

    /** A call push carrying the backend's call (sent over IM as command 21) that arrives in the background is posted while fresh. */
    @Test
    fun backgroundCallPushFromTheBackendIsPosted() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.nextStartedActivity()).setup()
        welcome.pause().stop()
        main.pause().stop()
        // Set from the IM listener callback and polled by the wait below.
        var call: String? = null
        val listener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                // The custom element's bytes hold a JSON command whose data.parameter is itself a
                // JSON string. The data object inside that string is serialized again to become
                // the push's data. The early returns skip messages that have no custom element or
                // no parameter.
                val cmd = JsonParser.parseString(String(msg.customElem?.data ?: return)).asJsonObject
                val inner = cmd.getAsJsonObject("data")?.get("parameter")?.asString ?: return
                call = JsonParser.parseString(inner).asJsonObject.get("data").toString()
            }
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
        // Places a call from the last user to host 1001. The backend sends it over IM, where the
        // listener above captures it.
        TestApp.server!!.call(TestApp.server!!.s.users.values.last(), TestApp.server!!.s.hosts[1001]!!)
        TestApp.idleUntil { call != null }
        // Removed once the call data is captured, so the listener receives no further messages.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
        // Type 10 is the call push. It is delivered right after the call is made, so it is still
        // fresh when the service handles it.
        val push = mapOf("type" to "10", "data" to call!!, "notification" to """{"title":"Ana","content":"Calling you"}""")
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("Ana", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    /** A background ad-notice push (type 124) posts a notification; tapping it shows the points notice bar on the main screen. */
    @Test
    fun adNoticePushTapShowsThePointsNoticeBar() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Consumes the intent the welcome screen started.
        TestApp.nextStartedActivity()
        welcome.pause().stop()
        val push = mapOf("type" to "124", "data" to "{}", "notification" to """{"title":"Free points","content":"Watch an ad"}""")
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // setClass aims the tap intent at MainActivity explicitly before the activity is built
        // from it.
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap.setClass(welcome.get(), MainActivity::class.java)).setup().get()
        val text = opened.getString(R.string.notice_points_describe)
        // Moves the clock 1100 ms forward, so main-looper work scheduled within that time becomes
        // due before the wait runs it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        // findViewsWithText fills the list with views whose text contains the notice string. The
        // wait ends once at least one such view is found.
        TestApp.idleUntil {
            ArrayList<View>().also { opened.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }
}
