/*
 * Records each click with the tracker, then starts a video call from the profile activity,
 * accepting at most one click per 500 ms per view; any exception goes to Crashlytics instead of
 * crashing.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.ProfileActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ProfileTertiaryClickListener(
    private val view: View,
    private val activity: ProfileActivity
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        Tracker.onClick(clickedView)
        try {
            val currentMillis = System.currentTimeMillis()
            // The last accepted time is kept in the view's own tag, so a never-clicked view reads
            // 0 and passes; a click 300 ms later is ignored.
            val tag = clickedView.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentMillis - tag > 500L) {
                clickedView.setTag(R.id.click_timestamp, currentMillis)
                ProfileActivity.openVideoCall(activity)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
