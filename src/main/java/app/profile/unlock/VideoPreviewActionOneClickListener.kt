/*
 * Opens chat or finishes the preview on a tap, accepting at most one tap per 500 ms per view. Any
 * throwable, including one from a null view, goes to Crashlytics.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.VideoPreviewActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class VideoPreviewActionOneClickListener(
    private val view: View,
    private val activity: VideoPreviewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every tap is tracked, even one the throttle drops.
        Tracker.onClick(v)
        try {
            val currentTime = System.currentTimeMillis()
            // Zero when no time is stored, so the first tap always passes.
            val last = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - last > 500) { // 0.5 秒内只允许点击一次
                v.setTag(R.id.click_timestamp, currentTime)
                VideoPreviewActivity.openChatOrFinish(activity)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
