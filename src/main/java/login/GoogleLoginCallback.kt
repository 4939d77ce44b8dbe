/*
 * Runs once app config initialization reports its result. On success it hides loading, logs a
 * Google login click event and launches the Google sign-in intent; on failure it shows a
 * login-failed toast.
 */
package login

import analytics.EventBuilder
import app.telvebex.android.ui.account.login.LoginActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.telvebex.android.R

class GoogleLoginCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
    override fun invoke(isInitialized: Boolean) {
        if (isInitialized) {
            activity.dismissLoading()
            EventBuilder("LOGIN_PAGE_CLICK").apply {
                params["method"] = "google"
            }.dispatch()
            // Request code 120 identifies the sign-in result when it comes back to the activity.
            activity.startActivityForResult(
                GoogleSignIn.getClient(
                    activity,
                    activity.presenter.signInOptions
                )
                    .signInIntent,
                120
            )
        } else {
            ToastUtils.b(R.string.log_in_failed)
        }
    }
}
