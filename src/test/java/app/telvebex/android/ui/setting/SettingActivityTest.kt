/*
 * Signs a user in through the Google path of LoginActivity, then logs out from SettingActivity. It
 * checks that the app returns to the login screen and that the backend drops the session. The
 * backend's token map is the state checked: one token after sign-in, none after logout.
 */
package app.telvebex.android.ui.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import app.dialog.ConfirmDialog
import app.telvebex.android.ui.account.login.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackendTest
import testsupport.TestApp

/** A Google user logs out from settings after the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : BackendTest() {

    @Test
    fun logoutEndsSessionAndOpensLogin() {
        // With signedInAccount preset, the sign-in activity's result only needs RESULT_OK and an
        // empty intent.
        GoogleSignIn.signedInAccount = GoogleSignInAccount("google-id-token-2")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()
        login.findViewById<View>(R.id.linearlayout_login_google)!!.performClick()
        shadowOf(login).receiveResult(TestApp.nextStartedActivity(), Activity.RESULT_OK, Intent())
        // Drains started intents until one with a component, skipping implicit ones, to reach the
        // screen opened after login.
        generateSequence { TestApp.nextStartedActivity() }.first { it.component != null }
        assertEquals(1, TestApp.server!!.s.tokens.size)

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logout = setting.findViewById<View>(R.id.ll_log_out)!!
        assertTrue(logout.isShown)
        logout.performClick()
        // The confirm dialog is a fragment, so it only appears after the looper runs.
        TestApp.idleUntil { setting.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = setting.supportFragmentManager.fragments.first { it is ConfirmDialog }
        dialog.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()

        // Confirming starts LoginActivity with action LOGIN straight away, while the token removal
        // on the backend is awaited afterwards.
        val next = TestApp.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("LOGIN", next.getStringExtra("action"))
        TestApp.idleUntil { TestApp.server!!.s.tokens.isEmpty() }
    }
}
