/*
 * Handles the result of an account-deletion request for DeleteAccountActivity and always hides the
 * loading indicator first. On true it shows a success toast and restarts at LoginActivity, on
 * false it shows a failure toast, and on null it does nothing more.
 */
package app.ui.listener

import android.content.Intent
import app.telvebex.android.ui.account.delete.DeleteAccountActivity
import app.telvebex.android.ui.account.login.LoginActivity
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

class DeleteAccountCallback(val activity: DeleteAccountActivity) : Function1<Boolean?, Unit> {


    override fun invoke(success: Boolean?) {
        activity.dismissLoading()
        success?.let {
            if (success) {
                ToastUtils.d(activity.getString(R.string.delete_account_success))
                val intent = Intent(activity, LoginActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK empties the existing task, so Back cannot return to
                    // the deleted account's screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("action", "LOGIN")
                }
                activity.startActivity(intent)
                // Called right after startActivity so this slide animation replaces the default
                // transition.
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                activity.finish()
            } else {
                ToastUtils.d(activity.getString(R.string.delete_account_fail))
            }
        }

    }
}
