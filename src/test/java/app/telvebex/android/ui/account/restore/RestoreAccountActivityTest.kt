/*
 * Drives the Google login on LoginActivity until it launches RestoreAccountActivity for an account
 * marked for deletion, then checks that screen's buttons against the test backend. Each test must
 * call openFromLogin first, because it sets the shared user field. The tests read delete_at from
 * that user's p object to see what the screen changed on the server. Recovering should finish the
 * screen with a toast and reset delete_at to 0. Feedback should start a mail chooser, and cancel
 * should close the screen without touching delete_at.
 */
package app.telvebex.android.ui.account.restore

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.telvebex.android.ui.account.login.LoginActivity
import backend.State
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvebex.android.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.BackendTest
import testsupport.TestApp

/** A Google login to an account scheduled for deletion opens the restore screen. */
@RunWith(RobolectricTestRunner::class)
class RestoreAccountActivityTest : BackendTest() {

    /**
     * Set by openFromLogin. Its p object is the backend's record, so the tests read delete_at from
     * it after the screen acts.
     */
    private lateinit var user: State.User

    /** Logs in with Google to an account whose deletion is due tomorrow and opens the screen the login screen starts. */
    private fun openFromLogin(token: String): RestoreAccountActivity {
        user = TestApp.loginWithGoogleToken(token)
        // delete_at is in epoch seconds: milliseconds divided by 1000, plus 86400, puts it one day
        // ahead. The login flow must then route to the restore screen, as the assertion below
        // checks.
        user.p.addProperty("delete_at", System.currentTimeMillis() / 1000 + 86400)
        GoogleSignIn.signedInAccount = GoogleSignInAccount(token)
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()
        login.findViewById<View>(R.id.linearlayout_login_google)!!.performClick()
        // The Google button starts a sign-in activity for a result. Feeding RESULT_OK back to the
        // login screen lets it continue with the signed-in account.
        shadowOf(login).receiveResult(TestApp.nextStartedActivity(), Activity.RESULT_OK, Intent())
        // Intents without a component are skipped until the first explicit launch, which must be
        // the restore screen.
        val next = generateSequence { TestApp.nextStartedActivity() }.first { it.component != null }
        assertEquals(RestoreAccountActivity::class.java.name, next.component!!.className)
        // The restore screen is built from the login screen's own intent, so it gets the same
        // extras, including TIME.
        return Robolectric.buildActivity(RestoreAccountActivity::class.java, next).setup().get()
    }

    @Test
    fun recoverCancelsTheDeletion() {
        val restore = openFromLogin("google-restore-1")
        // TIME comes from the login screen, and the title must embed it through the format string.
        val date = restore.intent.getStringExtra("TIME")!!
        assertEquals(restore.getString(R.string.delet_in_progress_page_title, date), restore.findViewById<TextView>(R.id.tv_tips)!!.text.toString())
        restore.findViewById<View>(R.id.tv_restore)!!.performClick()
        // The restore request completes asynchronously, so the test idles until the screen
        // finishes before reading the toast and the backend.
        TestApp.idleUntil { restore.isFinishing }
        assertEquals(restore.getString(R.string.recover_account_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(0L, user.p.get("delete_at").asLong)
    }

    @Test
    fun feedbackOpensSupportEmailAndCancelCloses() {
        val restore = openFromLogin("google-restore-2")
        restore.findViewById<View>(R.id.tv_feed_back)!!.performClick()
        val chooser = TestApp.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("support@app.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("mailto:", send.selector!!.data.toString())
        restore.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertTrue(restore.isFinishing)
        // Cancel only closes the screen, and the scheduled deletion stays positive on the server.
        assertTrue(user.p.get("delete_at").asLong > 0)
    }
}
