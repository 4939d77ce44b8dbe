/*
 * Click handler that passes a fixed position to a photo adapter's onPhotoClick, ignoring clicks
 * within 500 ms of the last accepted one on the same view.
 */
package app.profile.unlock

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * 图片点击监听器
 */
internal class PositionClickListener(
    private val view: View,
    private val owner: PhotoAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(p0: View) {
        Tracker.onClick(p0)
        // Anything thrown inside, the callback included, is recorded to Crashlytics rather than
        // propagated.
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // A missing or non-Long tag reads as 0, so the first click always passes.
            val lastClickTime = p0.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTimeMillis - lastClickTime > 500L) {
                p0.setTag(R.id.click_timestamp, currentTimeMillis)
                owner.onPhotoClick?.invoke(position)
            }
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
