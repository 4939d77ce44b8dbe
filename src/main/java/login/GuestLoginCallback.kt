/*
 * Reacts to app config initialization for guest login. It always hides loading, then either logs a
 * guest click event and starts guest login on the view model, or shows a failure toast.
 */
package login

import analytics.EventBuilder
import app.telvebex.android.ui.account.login.LoginActivity
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R

class GuestLoginCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
    override fun invoke(isInitialized: Boolean) {
        activity.dismissLoading()
        if (isInitialized) {
            EventBuilder("LOGIN_PAGE_CLICK")
                .put("method", "guest")
                .dispatch()
            activity.getLoginViewModel().guestLogin()
        } else {
            ToastUtils.b(R.string.log_in_failed)
        }
    }
}
