/*
 * Throttles clicks to one per 500 ms per view, then runs the dialog's retry callback before
 * dismissing the dialog.
 */
package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ThrottledClickListener(
    private val view: View,
    private val handler: AlbumGalleryDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        try {
            val currentTime = System.currentTimeMillis()
            val last = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            // The timestamp lives in the view's tag, and only accepted taps update it. Taps at
            // 1000, 1300 and 1600 ms run at 1000 and 1600.
            if (currentTime - last > 500) { // 0.5 秒内只允许点击一次
                v.setTag(R.id.click_timestamp, currentTime)
                handler.onRetryClick?.invoke()
                handler.dismissSafely()
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
