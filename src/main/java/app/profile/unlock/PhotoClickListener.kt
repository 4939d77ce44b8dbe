/*
 * Debounced row click for PhotoAdapter2: an accepted click first passes the row's position to the
 * adapter's optional onItemClick callback, then makes that row the selected one, so the callback
 * runs before the highlight moves.
 */
package app.profile.unlock

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class PhotoClickListener(
        private val view: View,
        private val adapter: PhotoAdapter2,
        private val position: Int,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        kotlin.runCatching {
            val currentTime = System.currentTimeMillis()
            // The timestamp is kept in the clicked view's tag; with none stored it reads 0,
            // letting the first click through.
            val lastClickTime = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Ignore clicks that follow the previous one within 500 ms
            if (currentTime - lastClickTime > 500L) {
                v.setTag(R.id.click_timestamp, currentTime)
                val onItemClick = adapter.onItemClick
                if (onItemClick != null) {
                    onItemClick(position)
                }
                adapter.setSelectedPosition(position)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
