/*
 * Debounces taps on a picture and forwards the bound position to the adapter's onItemClick,
 * recording any thrown error to Crashlytics instead of rethrowing it.
 */
package app.like.list

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class PictureClickListener(
    private val view: View,
    private val adapter: PictureAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Runs before the debounce check, so ignored taps are still tracked.
        Tracker.onClick(view)
        runCatching {
            val now = System.currentTimeMillis()
            // The last accepted tap time lives on the view's tag, so it survives rebinding with a
            // new listener; a missing tag reads as 0, so the first tap passes.
            val tag = view.getTag(R.id.click_timestamp)
            val lastClick: Long = (tag as? Long) ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClick > 500) {
                // Only accepted taps update the stamp: taps at 1000, 1300 and 1600 ms fire at 1000
                // and 1600.
                view.setTag(R.id.click_timestamp, now)
                adapter.onItemClick.invoke(position)
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
