package app.telvebex.android.system

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendTest
import testsupport.TestApp

/** Job 17: the app registers a new push token with the backend only when logged in. */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest : BackendTest() {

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
