/*
 * Click handler that closes the login screen. It reports the click to the tracker and ignores
 * repeats within 500 ms, using a timestamp stored in the view's tag. Any exception is recorded to
 * Crashlytics instead of being thrown.
 */
package login

import android.view.View
import app.telvebex.android.ui.account.login.LoginActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BackClickListener(private val view: View, private val activity: LoginActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val throwable = runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so the first click always passes.
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long
            // 500ms 内的重复点击不处理
            if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                v.setTag(R.id.click_timestamp, currentTimeMillis)
                activity.back()
            }
        }.exceptionOrNull()
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun LoginActivity.back() {
        finish()
    }
}
