/*
 * Checks that a broadcast sent to IntentReceiver reaches the ad-quality SDK's event listener and
 * then the test server's list of reports.
 */
package app.sdk.hooks

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.telvebex.android.ui.mian.MainActivity
import com.ironsource.adqualitysdk.sdk.events.AdHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/** Once Main has started the ad-quality SDK, a broadcast to IntentReceiver is reported to it by its action, and on to its server. */
@RunWith(RobolectricTestRunner::class)
class IntentReceiverTest : BackendTest() {

    @Test
    fun broadcastIsForwardedToTheAdQualitySdk() {
        // Main is set up first, so the SDK has started and AdHolder has a listener to return.
        Robolectric.buildActivity(MainActivity::class.java, TestApp.loginAsGuest()).setup()
        val listener = AdHolder.getEventListener(AdHolder.getInstance())!!
        val app = RuntimeEnvironment.getApplication()
        // The explicit component sends the broadcast to IntentReceiver alone.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF).setComponent(ComponentName(app, IntentReceiver::class.java)))
        // Delivers the queued broadcast before the listener's reports are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listener.reports.any { it.getString("event") == Intent.ACTION_SCREEN_OFF })
        val server = TestApp.server!!
        // The server report arrives asynchronously, so the test polls while holding the lock on
        // the server state.
        TestApp.idleUntil { synchronized(server.s) { server.s.adQualityReports.any { it.get("event").asString == Intent.ACTION_SCREEN_OFF } } }
    }
}
