/*
 * Handles a tap on a filter row by making it the adapter's selected row and redrawing the list. A
 * 500 ms debounce stops rapid repeat taps, and any error is reported to Crashlytics instead of
 * being thrown.
 */
package language

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R.id as ViewId

internal class FilterItemClickListener(
    private val view: View,
    private val adapter: FilterAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // The time of the last accepted tap is kept as a tag on the tapped view; if no Long is
            // stored it counts as 0, so the first tap always passes.
            val lastClickTime = v.getTag(ViewId.click_timestamp) as? Long ?: 0L
            
            // Only accepted taps refresh the stored time; for example, after an accepted tap at
            // 1000 ms, a tap at 1300 is dropped and one at 1501 is accepted.
            if (currentTime - lastClickTime > 500L) { // 500ms防抖
                v.setTag(ViewId.click_timestamp, currentTime)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
