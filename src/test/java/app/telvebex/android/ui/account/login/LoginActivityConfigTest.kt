/*
 * Taps the guest button on a LoginActivity that was built without waiting for the app config. It
 * expects MainActivity to start and only one login click event to be logged.
 */
package app.telvebex.android.ui.account.login

import android.content.Intent
import android.view.View
import app.telvebex.android.ui.mian.MainActivity
import com.bytedance.applog.AppLog
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendTest
import testsupport.TestApp

/** Before the app config has loaded, the guest button waits for it and then logs in once. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityConfigTest : BackendTest() {

    @Test
    fun guestButtonBeforeConfigLogsInOnce() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()
        login.findViewById<View>(R.id.linearlayout_login_guest)!!.performClick()
        assertEquals(MainActivity::class.java.name, TestApp.nextStartedActivity().component!!.className)
        // The pause and the idle with an always-true condition let any second handler that was
        // waiting for the config run. The LOGIN_PAGE_CLICK count must still be exactly one.
        Thread.sleep(500)
        TestApp.idleUntil { true }
        assertEquals(1, AppLog.DEFAULT.events.count { it == "LOGIN_PAGE_CLICK" })
    }
}
