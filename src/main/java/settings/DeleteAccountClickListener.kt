/*
 * Starts the delete-account screen from the settings screen and slides it in from the right. Taps
 * within 500 ms of the last accepted tap on the same view are dropped, and failures go to
 * Crashlytics.
 */
package settings

import android.content.Intent
import android.view.View
import app.telvebex.android.ui.account.delete.DeleteAccountActivity
import app.telvebex.android.ui.setting.SettingActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class DeleteAccountClickListener(val view: View, val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            // The timestamp lives on the view, so a fast repeated tap cannot start a second copy
            // of the screen within that window.
            if (currentTime - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTime)
                activity.startActivity(Intent(activity, DeleteAccountActivity::class.java))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
