/*
 * Opens the profile's more menu after recording an "other" action. Taps are debounced per view,
 * and exceptions go to Crashlytics.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.ProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class ProfileOtherClickListener(
    private val view: View, private val activity: ProfileActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        runCatching {
            val now = System.currentTimeMillis()
            val last = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Ignore repeated taps within the debounce interval
            if (now - last > 1000L) {
                view.setTag(R.id.click_timestamp, now)
                activity.trackAction("other")
                activity.showMoreMenu()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
