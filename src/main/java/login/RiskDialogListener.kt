/*
 * Confirm handler for the risk dialog that sends the login activity on to the main screen.
 */
package login

import app.dialog.ConfirmDialog
import app.telvebex.android.ui.account.login.LoginActivity

class RiskDialogListener(private val activity: LoginActivity) :
    ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        LoginActivity.navigateToMain(activity)
    }
}
