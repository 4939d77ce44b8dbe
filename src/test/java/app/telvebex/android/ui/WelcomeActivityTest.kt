package app.telvebex.android.ui

import app.telvebex.android.ui.mian.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestApp

/** The app's start: JoinApplication, then WelcomeActivity routes a guest login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestApp.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }

    @Test
    fun guestLoginOpensMainActivity() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        assertTrue(welcome.isFinishing)
        assertEquals(1, TestApp.server!!.s.users.size)
    }
}
