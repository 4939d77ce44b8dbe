/*
 * Walks account deletion from the settings screen through DeleteAccountActivity's three pages:
 * tips, reasons and typed confirmation. It expects Login to open and the first server user to get
 * a delete_at time. The later pages are fragments looked up by tag, "reasons" and then "check",
 * and the test waits for each one's view to exist before tapping it.
 */
package app.telvebex.android.ui.account.delete

import android.view.View
import android.widget.EditText
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.setting.SettingActivity
import com.telvebex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendTest
import testsupport.TestApp

/** Tips, reason and typed confirmation schedule the account's deletion, then Login opens. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest : BackendTest() {

    @Test
    fun threePagesScheduleDeletion() {
        TestApp.loginAsGuest()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.ll_delete_account)!!.performClick()
        // The activity is built from the intent that the settings row started.
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, TestApp.nextStartedActivity()).setup().get()

        activity.findViewById<View>(R.id.tv_delete_confirm)!!.performClick()
        TestApp.idleUntil { activity.getFragment("reasons")!!.view != null }
        val reasons = activity.getFragment("reasons")!!.requireView()
        reasons.findViewById<View>(R.id.checkBtn1)!!.performClick()
        reasons.findViewById<View>(R.id.deleteBtn)!!.performClick()
        TestApp.idleUntil { activity.getFragment("check")!!.view != null }
        val check = activity.getFragment("check")!!.requireView()
        // The typed text is the app's own new_delete_input string, so the confirmation page's
        // check accepts it.
        check.findViewById<EditText>(R.id.inputView)!!.setText(activity.getString(R.string.new_delete_input))
        check.findViewById<View>(R.id.deleteBtn)!!.performClick()

        val next = TestApp.nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // A positive delete_at value on the first user record shows that the deletion was
        // scheduled.
        assertTrue(TestApp.server!!.s.users.values.first().p.get("delete_at").asLong > 0)
    }
}
