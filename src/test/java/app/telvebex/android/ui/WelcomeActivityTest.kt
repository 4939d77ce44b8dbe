package app.telvebex.android.ui

import android.content.Intent
import android.os.Looper
import app.telvebex.android.ui.mian.MainActivity
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: JoinApplication, then WelcomeActivity routes a guest login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    companion object {
        private var server: BackendServer? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = BackendServer(0).start()
            val base = server!!.baseUrl()
            System.setProperty("app.api.url", base)
            System.setProperty("app.translate.url", base + "ctranslate/start")
            System.setProperty("app.dwh.url", base + "dwh/")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
        }

        /** Runs the main looper until the screen starts another one. */
        fun nextStartedActivity(): Intent {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val deadline = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                app.nextStartedActivity?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("no activity started")
        }
    }

    @Test
    fun guestLoginOpensMainActivity() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStartedActivity().component!!.className)
        assertTrue(welcome.isFinishing)
        assertEquals(1, server!!.s.users.size)
    }
}
