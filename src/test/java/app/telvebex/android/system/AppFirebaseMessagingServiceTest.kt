package app.telvebex.android.system

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestApp

/** Job 17: FCM hands the service a new push token; the app registers it with the backend only when logged in. */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest {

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
    fun newTokenIsRegisteredOnlyWhenLoggedIn() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onNewToken("push-before-login")
        TestApp.loginAsGuest()
        val user = TestApp.server!!.s.users.values.last()
        Thread.sleep(300)
        assertTrue(TestApp.server!!.s.users.values.none { it.pushToken == "push-before-login" })
        service.onNewToken("push-1")
        TestApp.idleUntil { user.pushToken != null }
        assertEquals("push-1", user.pushToken)
    }
}
