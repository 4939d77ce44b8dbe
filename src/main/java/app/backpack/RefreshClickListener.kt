/*
 * Reopens BackpackActivity through launch(activity, 0, true) on click, with the same per-view 500
 * ms click filter, Tracker call and Crashlytics reporting as the finish button.
 */
package app.backpack

import android.view.View
import app.telvebex.android.subassembly.backpack.BackpackActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

@Suppress("MemberVisibilityCanBePrivate")
class RefreshClickListener(private val view: View, private val activity: BackpackActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        try {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long
            // Ignore repeated clicks within 500 ms
            val isOneClick = (currentTime - (lastClickTime ?: 0L)) > 500
            if (isOneClick) {
                v.setTag(R.id.click_timestamp, currentTime)
                // In invalid mode a click still stores its time, and so restarts the 500 ms
                // window, but launches nothing.
                if (!activity.isInvalid) {
                    BackpackActivity.launch(activity, 0, true)
                }
            }
        } catch (itex: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(itex)
        }
    }
}
