/*
 * Closes the edit-profile screen when tapped, after a 500 ms debounce whose last accepted time is
 * kept in the view's tag. Exceptions are recorded in Crashlytics.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class FinishClickListener(
    val view: View,
    val activity: EditProfileActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Dropping quick repeats keeps a double tap from calling finish twice.
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                activity.finish()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
