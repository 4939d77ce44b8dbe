/*
 * Click handler for guest login. After tracking the click and dropping repeats within 500 ms via a
 * view-tag timestamp, it shows loading and defers to GuestLoginCallback once app config is
 * initialized. Exceptions go to Crashlytics.
 */
package login

import android.view.View
import app.main.AppConfigHelper
import app.telvebex.android.ui.account.login.LoginActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class GuestLoginClickListener(private val view: View, private val activity: LoginActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val throwable = runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // The as? cast yields null for any non-Long tag, which then counts as time zero.
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long
            // 500ms 内的重复点击不处理
            if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                v.setTag(R.id.click_timestamp, currentTimeMillis)
                activity.loginWithGuest()
            }
        }.exceptionOrNull()
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun LoginActivity.loginWithGuest() {
        showLoading()
        AppConfigHelper.whenInitialized(GuestLoginCallback(this))
    }
}
