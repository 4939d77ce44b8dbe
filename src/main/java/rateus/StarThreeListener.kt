/*
 * Handles a tap on the third star. A click past the 500 ms tag-based debounce sets the dialog's
 * rating to 3 and calls submitRating. Because 3 is below 5, submitRating hides the stars and shows
 * the rating form preset to 3. Exceptions are reported to Crashlytics.
 */
package rateus

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class StarThreeListener(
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
                dialog.rating = 3f
                RateUsDialog.submitRating(dialog)
            }
        }
        result.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException( it) }
    }
}
