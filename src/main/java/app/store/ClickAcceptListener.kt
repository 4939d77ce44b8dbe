/*
 * Handles the accept button of the exit-intercept dialog. A click sends a PAID_TO_KEEP_CLICK event
 * tagged with the dialog's source and then dismisses the dialog. Unlike the reject path, it never
 * runs the dialog's rejectAction.
 */
package app.store

import analytics.EventBuilder
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class ClickAcceptListener(
    private val view: View,
    private val dialog: ExitStoreInterceptDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)

        try {
            val now: Long = System.currentTimeMillis()
            // An ignored click does not move the stored time. With clicks at 1000, 1400 and 1600
            // ms, the second is dropped (400 ≤ 500) and the third passes (600 measured from 1000).
            val lastClickTime: Long = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                EventBuilder("PAID_TO_KEEP_CLICK").apply {
                    put("source", dialog.source)
                    put("click", "accept")
                }.dispatch()
                dialog.dismissSafely()
            }
        } catch (t: Throwable) {
            // Any error is sent to Crashlytics instead of escaping the click handler.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

}
