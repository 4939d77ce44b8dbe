/*
 * Runs when the logout confirm dialog is accepted. It starts a logout request on the settings view
 * model, clears the local user through CurrentUserHelper, and then opens the login screen as a
 * fresh task.
 */
package settings

import android.content.Intent
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.setting.SettingActivity
import com.telvebex.android.R
import app.dialog.ConfirmDialog
import cb.FlowLaunchers
import app.main.CurrentUserHelper

class LogoutActionHandler(
    val activity: SettingActivity
) : ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        val viewModel = activity.viewModel
        val userHelper = CurrentUserHelper
        // The token is read here, before logout() runs on the next line, so the request is built
        // with the token held before logout.
        FlowLaunchers.launch(viewModel, LogoutSuspendLambda(viewModel, CurrentUserHelper.currentToken)::invoke)
        userHelper.logout()
        val intent = Intent(activity, LoginActivity::class.java).apply {
            // With NEW_TASK, CLEAR_TASK removes the existing task, so Back does not return to
            // settings.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("action", "LOGIN")
        }
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
