package app.telvebex.android.system

import org.junit.Assert.assertEquals
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.telvebex.android.ui.WelcomeActivity
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/**
 * Jobs 110, 111: a chat push that arrives in the background, and tapping it. A class of its own: each test class
 * runs in its own JVM, and screens left from another test in the same JVM kept relaying each other out.
 */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServicePushTest : BackendTest() {

    @Test
    fun backgroundChatPushIsPostedOnItsChannelAndTapOpensTheChat() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestApp.nextStartedActivity()).setup()
        welcome.pause().stop()
        main.pause().stop()
        val me = TestApp.server!!.s.users.keys.last()
        val push = mapOf(
            "type" to "1",
            "data" to """{"conv_id":"${me}_1001","fromuser_id":1001}""",
            "notification" to """{"title":"Ana","content":"Oi! Nice to meet you"}""",
        )
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Ana", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Oi! Nice to meet you", posted.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(manager.getNotificationChannel(posted.channelId))

        val tap = shadowOf(posted.contentIntent).savedIntent
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val chat = TestApp.nextStartedActivity()
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals("push", chat.getStringExtra("source"))
    }
}
