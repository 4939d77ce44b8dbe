/*
 * Points the app at a port where nothing listens, then expects WelcomeActivity to move on to
 * LoginActivity with action LOGIN.
 */
package app.telvebex.android.ui

import app.telvebex.android.ui.account.login.LoginActivity
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestApp

/** With the backend down, the guest login fails and WelcomeActivity opens LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityOfflineTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtAClosedPort() {
            // Port 0 lets the system pick a free port. The server is started only to obtain a real
            // URL, then stopped, so every request to that URL is refused.
            val server = BackendServer(0).start()
            System.setProperty("app.api.url", server.baseUrl())
            server.stop()
        }
    }

    @Test
    fun failedLoginOpensLoginActivity() {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val next = TestApp.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("LOGIN", next.getStringExtra("action"))
    }
}
