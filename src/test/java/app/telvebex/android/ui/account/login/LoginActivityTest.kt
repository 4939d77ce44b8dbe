package app.telvebex.android.ui.account.login

import android.app.Activity
import android.content.Intent
import app.telvebex.android.ui.mian.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvebex.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestApp

/** Jobs 10 and 11: guest and Google login from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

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

    private fun open(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()

    private fun googleSignIn(activity: LoginActivity): Intent {
        activity.findViewById<android.view.View>(R.id.linearlayout_login_google)!!.performClick()
        val signIn = TestApp.nextStartedActivity()
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent())
        return signIn
    }

    private fun opened(): String =
        generateSequence { TestApp.nextStartedActivity() }.first { it.component != null }.component!!.className

    @Test
    fun guestButtonLogsInAndOpensMain() {
        val before = TestApp.server!!.s.users.size
        val login = open()
        login.findViewById<android.view.View>(R.id.linearlayout_login_guest)!!.performClick()
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(TestApp.server!!.s.users.size > before)
        assertEquals(true, TestApp.server!!.s.users.values.last().p.get("is_guest").asBoolean)
    }

    @Test
    fun googleWithoutAccountShowsFailure() {
        GoogleSignIn.signedInAccount = null
        val login = open()
        googleSignIn(login)
        TestApp.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.log_in_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun googleWithAccountLogsInAndOpensMain() {
        GoogleSignIn.signedInAccount = GoogleSignInAccount("google-id-token-1")
        val before = TestApp.server!!.s.users.size
        val login = open()
        googleSignIn(login)
        assertEquals(MainActivity::class.java.name, opened())
        val user = TestApp.server!!.s.users.values.last()
        assertEquals(before + 1, TestApp.server!!.s.users.size)
        assertEquals(false, user.p.get("is_guest").asBoolean)
    }
}
