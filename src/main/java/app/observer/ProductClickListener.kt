/*
 * Debounces taps on a product's buy area and passes the product to the adapter's optional
 * onItemClick; any exception is recorded to Crashlytics and not rethrown.
 */
package app.observer

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.MatchScoreProduct
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class ProductClickListener(
    private val view: View,
    private val adapter: ProductAdapter,
    private val product: MatchScoreProduct
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Runs before the debounce, so every tap is tracked, even one that is then ignored.
        Tracker.onClick(view)
        runCatching {
            val now = System.currentTimeMillis()
            // The last accepted tap time is stored on the view, so it outlasts the listener; with
            // no tag the value is 0 and the first tap goes through.
            val tag = view.getTag(R.id.click_timestamp)
            val lastClick: Long = (tag as? Long) ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClick > 500) {
                view.setTag(R.id.click_timestamp, now)
                // With a null callback nothing is invoked, though the timestamp has already been
                // updated.
                adapter.onItemClick?.invoke(product)
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
