/*
 * Click listener for product rows. It reports every tap to Tracker, then forwards the tap to the
 * adapter's onItemClickListener only if more than 500 ms have passed since the last accepted tap
 * on that same view.
 */
package app.store

import android.view.View
import n.Product
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class DebouncedClickListener(
    private val view: View,
    private val adapter: ProductAdapter,
    private val item: Product,
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)

        runCatching {
            val currentTime = System.currentTimeMillis()
            // The last accepted time is kept as a tag on the view. A missing tag, or a tag that is
            // not a Long, counts as 0, so the first tap always passes.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // For example, if a tap is accepted at 1000, a tap at 1400 is dropped and a tap at
            // 1600 passes.
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                adapter.onItemClickListener?.invoke(item)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
