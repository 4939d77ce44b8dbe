/*
 * Closes the settings screen when the back view is clicked, after logging the click. A timestamp
 * tag on the view suppresses clicks within 500 ms of the last accepted one, and any exception is
 * recorded to Crashlytics.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.SettingActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class SettingBackClickListener internal constructor(internal val view: View, private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
            runCatching {
                val current = System.currentTimeMillis()
                val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
                if (current - last > 500) {
                    v.setTag(R.id.click_timestamp, current)
                    activity.finish()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }
}
