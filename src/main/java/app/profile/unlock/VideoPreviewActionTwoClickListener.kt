/*
 * Opens chat or finishes the preview on a tap, the same action as
 * VideoPreviewActionOneClickListener. It accepts at most one tap per 500 ms on each view.
 */
package app.profile.unlock

import android.view.View
import app.telvebex.android.ui.profile.VideoPreviewActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class VideoPreviewActionTwoClickListener(
    private val view: View,
    private val activity: VideoPreviewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        try {
            val currentTime = System.currentTimeMillis()
            val last = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Dropped taps leave the stored time unchanged, so the window counts from the last
            // accepted tap.
            if (currentTime - last > 500) { // 0.5 秒内只允许点击一次
                v.setTag(R.id.click_timestamp, currentTime)
                VideoPreviewActivity.openChatOrFinish(activity)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
