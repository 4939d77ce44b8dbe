/*
 * Handles taps on the rate-us dialog's close button. A click that passes the 500 ms debounce, kept
 * in a view tag, sends a "close" click event with the dialog's star value and then dismisses the
 * dialog. Any exception, including one from a null view, is caught by runCatching and reported to
 * Crashlytics instead of crashing.
 */
package rateus

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.EventBuilder
import com.telvebex.android.R

class CloseClickListener(
    val view: View,
    val dialog: RateUsDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val result = kotlin.runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 500 ms
            val click_timestamp = (currentTimeMillis - (v!!.getTag(R.id.click_timestamp) as? Long ?: 0L)) > 500
            if (click_timestamp) {
                v.setTag(R.id.click_timestamp, currentTimeMillis)
                EventBuilder.factory.create("GOOD_COMMENT_LEAD_CLICK").apply {
                    // toInt truncates, so the default rating of 1f is sent as "1".
                    put("star", dialog.rating.toInt().toString())
                    put("type", "close")
                }.dispatch()
                dialog.dismissSafely()
            }
        }
        result.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException( it) }
    }
}
