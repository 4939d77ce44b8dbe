/*
 * Closes a GiftsChooseDialog on click, but drops clicks on the same view that arrive within 500 ms
 * of the last accepted one. The last accepted time is kept as a view tag, and any exception goes
 * to Crashlytics.
 */
package dalvetec

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class DebouncedClickListener(val targetView: View, val dialog: GiftsChooseDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        kotlin.runCatching {
            val currentTime = System.currentTimeMillis()
            // A missing or non-Long tag reads as 0, so the first click always passes.
            val previousTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if ((currentTime - previousTime) <= 500) {
                return
            }
            view.setTag(R.id.click_timestamp, currentTime)
            dialog.dismissSafely()
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
