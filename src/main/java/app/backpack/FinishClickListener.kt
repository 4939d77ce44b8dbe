/*
 * Finishes the backpack activity on click, reporting the click to Tracker first and sending any
 * thrown error to Crashlytics instead of letting it escape.
 */
package app.backpack

import android.view.View
import app.telvebex.android.subassembly.backpack.BackpackActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

@Suppress("MemberVisibilityCanBePrivate")
class FinishClickListener(private val view: View, private val activity: BackpackActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        try {
            val currentTime = System.currentTimeMillis()
            // The time is kept in a tag on the clicked view; with no tag yet it counts as 0, so a
            // first click always passes.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long
            // Ignore repeated clicks within 500 ms
            val isOneClick = (currentTime - (lastClickTime ?: 0L)) > 500
            if (isOneClick) {
                v.setTag(R.id.click_timestamp, currentTime)
                activity.finish()
            }
        } catch (itex: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(itex)
        }
    }
}
