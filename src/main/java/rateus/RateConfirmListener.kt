/*
 * Handles the rating form's confirm button. A click that passes the 500 ms debounce shows a toast
 * from a string resource, sends a "rate" click event with the dialog's star value, and dismisses
 * the dialog. A failure anywhere in the block, such as a null view, is caught and reported to
 * Crashlytics.
 */
package rateus

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.EventBuilder
import app.entry.AppHolder
import com.telvebex.android.R

class RateConfirmListener(
    val view: View,
    val dialog: RateUsDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val result = kotlin.runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 500 ms
            val click_timestamp = (currentTimeMillis - (v!!.getTag(R.id.click_timestamp) as? Long ?: 0L)) > 500
            // A missing tag reads as 0, so the first click passes. A tap 300 ms after the last
            // accepted one is dropped, because 300 is not above 500.
            if (click_timestamp) {
                v.setTag(R.id.click_timestamp, currentTimeMillis)
                val rate_success_toast = AppHolder.mContext.getString(
                    R.string.rate_success_toast
                )
                ToastUtils.d(
                    rate_success_toast
                )
                EventBuilder.factory.create("GOOD_COMMENT_LEAD_CLICK").apply {
                    put("star", dialog.rating.toInt().toString())
                    put("type", "rate")
                }.dispatch()
                dialog.dismissSafely()
            }
        }
        result.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException( it) }
    }
}
