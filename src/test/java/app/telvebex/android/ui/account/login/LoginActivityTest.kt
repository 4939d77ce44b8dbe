/*
 * Drives LoginActivity with the GoogleSignIn signed-in account that each test sets, then checks
 * the server records and the next started activity. With action LOGIN the screen logs in. Built
 * with an empty intent it binds the logged-in guest to the Google account. The bind may keep the
 * guest and pay a reward, offer to restore an account scheduled for deletion, or switch to an
 * existing account. Tests that change shared server state, such as the token map or the
 * bind_reward seed, restore it in a finally block.
 */
package app.telvebex.android.ui.account.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.dialog.ConfirmDialog
import app.telvebex.android.ui.account.restore.RestoreAccountActivity
import app.telvebex.android.ui.mian.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.BackendTest
import testsupport.TestApp

/** Guest and Google login, and binding a guest to Google, from the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackendTest() {

    /**
     * The LOGIN action makes this screen a plain login rather than a bind.
     */
    private fun open(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("action", "LOGIN")).setup().get()

    /**
     * Taps the Google row, takes the sign-in intent the app started and returns RESULT_OK with an
     * empty data intent. The outcome then depends on GoogleSignIn.signedInAccount.
     */
    private fun googleSignIn(activity: LoginActivity): Intent {
        activity.findViewById<android.view.View>(R.id.linearlayout_login_google)!!.performClick()
        val signIn = TestApp.nextStartedActivity()
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent())
        return signIn
    }

    /**
     * Skips started intents that have no component and returns the class name of the first one
     * that has one.
     */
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

    /** The server dropped the stored session (code 3): the restart opens Login, and guest logs in anew. */
    @Test
    fun guestAfterAnExpiredSessionLogsInAnew() {
        TestApp.loginAsGuest()
        val expired = TestApp.server!!.s.users.values.last()
        val tokens = TestApp.server!!.s.tokens
        // Removes every token of the expired user under the server lock, keeping the removed
        // entries so that the finally block can put them back.
        val dropped = synchronized(TestApp.server!!.s) { tokens.filterValues { it == expired.id() }.also { tokens.keys.removeAll(it.keys) } }
        try {
            // Earlier started activities are cleared, so the restart's intent is the next one
            // read.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            // This time loginAsGuest returns the intent the restart produced, and that intent must
            // open LoginActivity.
            val restart = TestApp.loginAsGuest()
            assertEquals(LoginActivity::class.java.name, restart.component!!.className)
            Robolectric.buildActivity(LoginActivity::class.java, restart).setup().get()
                .findViewById<View>(R.id.linearlayout_login_guest)!!.performClick()
            assertEquals(MainActivity::class.java.name, opened())
            // The new guest login created a different user instead of reviving the expired one.
            assertNotEquals(expired.id(), TestApp.server!!.s.users.values.last().id())
        } finally {
            // Requests of the dead session may still be under way; they must not end the next case's session.
            synchronized(TestApp.server!!.s) { tokens.putAll(dropped) }
        }
    }

    @Test
    fun googleWithoutAccountShowsFailure() {
        // With no signed-in account a failure toast is expected, and the screen must stay open.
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
        // A Google login creates exactly one user, and that user is not a guest.
        assertEquals(false, user.p.get("is_guest").asBoolean)
    }

    /**
     * Waits for a ConfirmDialog among the login screen's fragments and returns the first one.
     */
    private fun rewardDialog(login: LoginActivity): ConfirmDialog {
        TestApp.idleUntil { login.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        return login.supportFragmentManager.fragments.first { it is ConfirmDialog } as ConfirmDialog
    }

    @Test
    fun guestBindsGoogleKeepsAccountAndShowsRewardPopup() {
        TestApp.loginAsGuest()
        val guest = TestApp.server!!.s.users.values.last()
        // The coins are read before the bind, so the reward can be checked as an increase of 20.
        val coins = guest.money()
        GoogleSignIn.signedInAccount = GoogleSignInAccount("google-bind-1")
        // The Me tab's login row opens the login screen without the "LOGIN" action.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        googleSignIn(login)
        val dialog = rewardDialog(login)
        // The bind keeps the same server record: is_guest becomes false and email takes the
        // sign-in token's value.
        assertEquals(false, guest.p.get("is_guest").asBoolean)
        assertEquals("google-bind-1", guest.p.get("email").asString)
        assertEquals(coins + 20, guest.money())
        val risk = login.getString(R.string.email_benefits_risk_popup_title)
        // With the default reward type the dialog shows the risk popup title, and committing it
        // opens Main.
        assertEquals(risk, dialog.requireView().findViewById<TextView>(R.id.msg_view)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
        assertEquals(MainActivity::class.java.name, opened())
    }

    @Test
    fun bindingToAnAccountScheduledForDeletionOffersRestore() {
        val deleted = TestApp.loginWithGoogleToken("google-deleted-1")
        // Setting delete_at to one day from now, 86400 seconds after the current time in seconds,
        // schedules the Google account for deletion.
        deleted.p.addProperty("delete_at", System.currentTimeMillis() / 1000 + 86400)
        TestApp.loginAsGuest()
        GoogleSignIn.signedInAccount = GoogleSignInAccount("google-deleted-1")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        googleSignIn(login)
        val next = generateSequence { TestApp.nextStartedActivity() }.first { it.component != null }
        assertEquals(RestoreAccountActivity::class.java.name, next.component!!.className)
        // RestoreAccountActivity receives the Google token under TOKEN and a non-empty TIME extra.
        assertEquals("google-deleted-1", next.getStringExtra("TOKEN"))
        assertTrue(next.getStringExtra("TIME")!!.isNotEmpty())
    }

    @Test
    fun bindRewardOfTypeTwoShowsTheServerTextAndOpensTheWaterfall() {
        val reward = TestApp.server!!.s.seed.getAsJsonObject("bind_reward")
        // Switches the seeded bind reward to type 2 for this test only; the finally block sets it
        // back to 1.
        reward.addProperty("type", 2)
        try {
            TestApp.loginAsGuest()
            GoogleSignIn.signedInAccount = GoogleSignInAccount("google-bind-2")
            val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
            googleSignIn(login)
            val dialog = rewardDialog(login)
            // With type 2 the dialog shows the seed's title and desc instead of the risk text.
            assertEquals(reward.get("title").asString, dialog.requireView().findViewById<TextView>(R.id.msg_view)!!.text.toString())
            assertEquals(reward.get("desc").asString, dialog.requireView().findViewById<TextView>(R.id.desc_view)!!.text.toString())
            dialog.requireView().findViewById<View>(R.id.commit_btn)!!.performClick()
            val main = generateSequence { TestApp.nextStartedActivity() }.first { it.component != null }
            assertEquals(MainActivity::class.java.name, main.component!!.className)
            // Committing the dialog opens Main with TARGET set to waterfall and finishes the login
            // screen.
            assertEquals("waterfall", main.getStringExtra("TARGET"))
            assertTrue(login.isFinishing)
        } finally {
            reward.addProperty("type", 1)
        }
    }

    @Test
    fun bindingToAnExistingGoogleAccountSwitchesToIt() {
        val existing = TestApp.loginWithGoogleToken("google-existing-1")
        // The existing account's session token before the bind, kept to show that the bind issues
        // a new one.
        val otherDevice = existing.p.get("token").asString
        TestApp.loginAsGuest()
        // The guest is the last record still marked is_guest, because the Google account was
        // created first.
        val guest = TestApp.server!!.s.users.values.last { it.p.get("is_guest").asBoolean }
        GoogleSignIn.signedInAccount = GoogleSignInAccount("google-existing-1")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        googleSignIn(login)
        val main = generateSequence { TestApp.nextStartedActivity() }.first { it.component != null }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The Main intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the switch starts Main in a
        // cleared task.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The app logged in to the existing account (a fresh session token) and left the guest as it was.
        assertNotEquals(otherDevice, existing.p.get("token").asString)
        assertEquals(true, guest.p.get("is_guest").asBoolean)
    }
}
