/*
 * Handles the bind-email confirm dialog. Confirming logs a bind_email_pop_click event with action
 * "receive" and a "pay" or "no_pay" flag from the user's paid status. It then opens LoginActivity
 * with action "BIND", started from the given MeFragment. Cancelling does nothing.
 */
package app.mine

import analytics.EventBuilder
import app.dialog.ConfirmDialog
import app.main.CurrentUserHelper
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.ui.account.login.LoginActivity

class BindEmailDialogListener(private val presenter: MeFragment) : ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        val event = EventBuilder("bind_email_pop_click")
        event.params["action"] = "receive"
        event.params["user_pay_type"] = if (CurrentUserHelper.hasPaid()) "pay" else "no_pay"
        event.dispatch()
        ActivityIntentBuilder().apply {
            targetClass = LoginActivity::class.java
            putExtra2("action", "BIND")
            startFromFragment(presenter)
        }
    }

    override fun onCancel() {
    }
}
