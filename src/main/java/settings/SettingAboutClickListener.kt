/*
 * Opens the about-app screen from settings when the view is clicked, sliding it in from the right,
 * after logging the click. Clicks within 500 ms of the last accepted one on the same view are
 * ignored.
 */
package settings

import android.content.Intent
import android.view.View
import app.telvebex.android.ui.setting.AboutAppActivity
import app.telvebex.android.ui.setting.SettingActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class SettingAboutClickListener internal constructor(internal val view: View, private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val current = System.currentTimeMillis()
            val last = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (current - last > 500) {
                v.setTag(R.id.click_timestamp, current)
                activity.startActivity(Intent(activity, AboutAppActivity::class.java))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }.onFailure {
            // Any exception from the block, such as a failed activity start, is sent to
            // Crashlytics instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
