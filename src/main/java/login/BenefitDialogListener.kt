/*
 * Confirm handler for the benefits dialog: it opens the main screen with the TARGET extra set to
 * waterfall, then finishes the login activity.
 */
package login

import app.dialog.ConfirmDialog
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.mian.MainActivity

class BenefitDialogListener(private val activity: LoginActivity) :
    ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        ActivityIntentBuilder().apply {
            putExtra("TARGET", "waterfall")
            targetClass = MainActivity::class.java
        }.startActivity(activity)
        activity.finish()
    }
}
