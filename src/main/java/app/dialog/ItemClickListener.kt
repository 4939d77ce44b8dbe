/*
 * Row click handler for ActionSheetDialog. It reports the click to Tracker and drops repeat
 * clicks. It runs the row action and dismisses the dialog when the action returns true. Any
 * exception is recorded to Crashlytics instead of propagating.
 */
package app.dialog

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ItemClickListener(
    val view: View,
    val action: Function1<View, Boolean>?,
    val dialog: ActionSheetDialog
): View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp lives on the clicked view's tag; a missing tag counts as 0, so the
            // first click always passes.
            val lastClick = v.getTag(R.id.click_timestamp) as? Long
            // Ignore repeated clicks within 500 ms
            if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                v.setTag(R.id.click_timestamp, currentTimeMillis)
                // A null action, or one returning false, leaves the dialog open.
                if (action?.invoke(v) == true) {
                    dialog.dismissSafely()
                }
            }
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }

}
