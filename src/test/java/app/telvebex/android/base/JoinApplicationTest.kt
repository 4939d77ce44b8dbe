/*
 * Boots the app through WelcomeActivity against a test backend whose clock runs ten minutes ahead.
 * It then checks the start-up wiring, the session events sent to the warehouse, and the server
 * clock offset the app derives. Unlike the BackendTest classes, it starts and stops the backend
 * itself, once for the whole class.
 */
package app.telvebex.android.base

import analytics.DeepLinkHandler
import android.content.pm.ActivityInfo
import android.net.http.HttpResponseCache
import app.camera.NetworkReceiver
import app.im.coroutine.AttributionListener
import app.telvebex.android.ui.WelcomeActivity
import backend.State
import com.appsflyer.AppsFlyerLib
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.TestApp
import util.TimeUtils

/** The process start, foreground sessions reported to the warehouse, and the server clock. */
@RunWith(RobolectricTestRunner::class)
class JoinApplicationTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // 600_000 ms is ten minutes. It is set before the backend starts and reset to 0 after
            // the backend stops, so later classes see no offset.
            State.clockAheadMs = 600_000
            TestApp.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
            State.clockAheadMs = 0
        }
    }

    @Test
    fun bootSetsUpSdksReceiverCachesAndActivityTracking() {
        val app = RuntimeEnvironment.getApplication() as JoinApplication
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Waits until the network receiver has been registered during start-up.
        TestApp.idleUntil { NetworkReceiver.instance != null }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, welcome.requestedOrientation)
        assertSame(welcome, app.getCurrentActivity())
        // 128 MiB, or 134,217,728 bytes, for the installed HTTP response cache.
        assertEquals(128L * 1024 * 1024, HttpResponseCache.getInstalled()!!.maxSize())
        assertTrue(AppsFlyerLib.getInstance().conversionListener is AttributionListener)
        assertTrue(AppsFlyerLib.getInstance().deepLinkListener is DeepLinkHandler)
    }

    @Test
    fun leavingTheForegroundEndsTheSessionAndFlushesTheWarehouse() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Takes the intent Welcome started off the queue.
        TestApp.nextStartedActivity()
        // Pausing and stopping the only activity takes the app out of the foreground, which should
        // end the session.
        welcome.pause().stop()
        val s = TestApp.server!!.s
        TestApp.idleUntil { synchronized(s) { s.dwhEvents.any { it["event"].asString == "SESSION_END" } } }
        // associateBy keeps the last event of each name.
        val byName = synchronized(s) { s.dwhEvents.associateBy { it["event"].asString } }
        val start = byName.getValue("SESSION_START")["attributes"].asJsonObject
        val end = byName.getValue("SESSION_END")["attributes"].asJsonObject
        // Start and end must carry the same session_id.
        assertEquals(start["session_id"], end["session_id"])
        assertEquals("202", end["server_app_id"].asString)
        assertEquals("TelveBex", end["local_app_name"].asString)
    }

    @Test
    fun serverClockOffsetComesFromTheBackend() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        TestApp.idleUntil { TimeUtils.serverTimeOffset > 0 }
        // The offset must be within 5 s of 600,000 ms, which allows for the time requests take.
        assertEquals(600_000.0, TimeUtils.serverTimeOffset.toDouble(), 5_000.0)
    }
}
