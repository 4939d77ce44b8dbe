/*
 * Maps each login state delivered to the login screen onto navigation. Normal and automatic logins
 * open the main screen with a slide animation and close login. A replacement login also clears the
 * task, errors show a toast, and a restore state opens the account-restore screen with data from
 * the view model. Loading is hidden after every state, including unhandled ones.
 */
package login

import android.content.Intent
import app.common.startActivityFromRight
import app.telvebex.android.ui.account.login.LoginActivity
import app.telvebex.android.ui.account.restore.RestoreAccountActivity
import app.telvebex.android.ui.mian.MainActivity
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.state.LoginState
import com.telvebex.android.R

class LoginStateObserver(private val activity: LoginActivity) : (LoginState) -> Unit {
    override fun invoke(state: LoginState) {
        with(activity) {
            when (state) {
                LoginState.LoginSuccess -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Must follow startActivity to apply the slide animation to this transition.
                    overridePendingTransition(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    finish()
                }

                LoginState.LoginAuto -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    overridePendingTransition(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    finish()
                }

                LoginState.ReplaceLoginSuccess -> {
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        ).apply {
                            // Together these flags clear the existing task, so back navigation
                            // cannot reach any earlier activity.
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })

                    overridePendingTransition(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    finish()
                }

                LoginState.LoginError -> {
                    ToastUtils.a("LoginError", 1)
                }

                LoginState.LoginRestore -> {
                    Intent(
                        this,
                        RestoreAccountActivity::class.java
                    ).let {
                        // The pending email goes under the TOKEN key and the restore date under
                        // TIME.
                        it.putExtra(
                            "TOKEN",
                            getLoginViewModel().pendingEmail
                        )
                        it.putExtra(
                            "TIME",
                            getLoginViewModel().restoreDate
                        )
                        // Unlike the success branches, the login activity is not finished here.
                        startActivityFromRight(it)
                    }
                }

                else -> {
                }
            }
        }
        activity.dismissLoading()
    }
}
