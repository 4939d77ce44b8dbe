/*
 * Click handler for Google login. After tracking the click and dropping repeats within 500 ms via
 * a view-tag timestamp, it shows loading and defers to GoogleLoginCallback once app config is
 * initialized. Exceptions go to Crashlytics.
 */
package login

import android.view.View
import app.main.AppConfigHelper
import app.telvebex.android.ui.account.login.LoginActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class GoogleLoginClickListener(private val view: View, private val activity: LoginActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val throwable = runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long
            // 500ms 内的重复点击不处理
            if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                // The time is stored before login starts, so clicks during the wait are dropped
                // for 500 ms.
                v.setTag(R.id.click_timestamp, currentTimeMillis)
                activity.loginWithGoogle()
            }
        }.exceptionOrNull()
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun LoginActivity.loginWithGoogle() {
        showLoading()
        AppConfigHelper.whenInitialized(GoogleLoginCallback(this))
    }
}
