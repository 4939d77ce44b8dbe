/*
 * Makes a click on the given view act as the store activity's back press. Repeated clicks are
 * ignored, and any error raised while handling the click is caught and recorded.
 */
package app.store

import android.view.View
import app.telvebex.android.subassembly.billing.StoreActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class BackPressClickListener(
    private val view: View,
    private val activity: StoreActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        try {
            val now: Long = System.currentTimeMillis()
            // The view's tag holds the time of the last accepted click. With no tag it reads as 0,
            // so the first click always passes, and a click exactly 500 ms later is still ignored.
            val lastClickTime: Long = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                activity.onBackPressed()
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

}
