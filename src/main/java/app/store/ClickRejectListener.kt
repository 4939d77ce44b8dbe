/*
 * Handles the close icon of the exit-intercept dialog. It follows the same debounce and error
 * capture as the accept listener.
 */
package app.store

import analytics.EventBuilder
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class ClickRejectListener(
    private val view: View,
    private val dialog: ExitStoreInterceptDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        try {
            val now: Long = System.currentTimeMillis()
            val lastClickTime: Long = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                // The reject callback runs first, while the dialog is still showing. Then the
                // event is sent and the dialog is dismissed. A null rejectAction skips only this
                // step.
                dialog.rejectAction?.invoke()
                // This event differs from the accept event only in its click value, so both
                // outcomes can be counted for one source.
                EventBuilder("PAID_TO_KEEP_CLICK").apply {
                    put("source", dialog.source)
                    put("click", "reject")
                }.dispatch()
                dialog.dismissSafely()
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

}
