/*
 * Closes the about screen on a tap, after reporting the click to the tracker; taps too soon after
 * an accepted one are dropped, and exceptions go to Crashlytics instead of being thrown.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.AboutAppActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class AboutAppCloseClickListener(
    private val view: View,
    private val activity: AboutAppActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // A view with no stored stamp reads as 0L, so its first tap always passes.
            val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore repeated clicks within 500 ms
            if (currentTime - lastTime > 500L) {
                view.setTag(R.id.click_timestamp, currentTime)
                activity.finish()
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
