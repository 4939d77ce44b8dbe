/*
 * Opens the edit-profile date picker on a click, ignoring clicks within 500 ms of the last
 * accepted one by keeping its time in the clicked view's tag; any thrown error goes to
 * Crashlytics.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BirthdayPickClickListener(val view: View, val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so the first click passes; clicks at 1000 and
            // 1300 ms give a 300 ms gap, so the second is dropped.
            val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTime)
                if (activity.viewModel.birthday.isNullOrEmpty()) {
                    activity.getDatePicker().show()
                } else {
                    activity.getDatePicker().showBirth(activity.viewModel.birthday)
                }
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
