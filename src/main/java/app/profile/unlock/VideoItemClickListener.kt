/*
 * Click handler for locked video cards that passes its stored item to onVideoClick, ignoring
 * clicks within 500 ms of the last accepted one.
 */
package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.VideoExtraItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * Locked video item click listener
 */
internal class VideoItemClickListener(
    private val view: View,
    private val adapter: VideoExtraAdapter,
    private val item: VideoExtraItem
) : View.OnClickListener {
    override fun onClick(p0: View) {
        Tracker.onClick(p0)
        // Exceptions inside, the callback included, go to Crashlytics instead of propagating.
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // The time lives in a view tag, read as 0 when absent, so the first click passes.
            val lastClickTime = p0.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTimeMillis - lastClickTime > 500L) {
                p0.setTag(R.id.click_timestamp, currentTimeMillis)
                adapter.onVideoClick.invoke(item)
            }
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
