/*
 * Handles taps on the call button of the swipe-to-call screen. Each accepted tap is reported
 * through SwipeToPcActivity.trackMatchClick with "phone_call" and then handed to handleCallAccept
 * on the same activity. Repeat taps within 500 ms of the last accepted one are dropped.
 */
package app.swipe.card

import android.view.View
import app.telvebex.android.ui.mian.swipe.SwipeToPcActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CallClickListener(private val view: View , private val activity: SwipeToPcActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // This runs before the debounce check, so it sees every tap, including the ones that are
        // then ignored.
        Tracker.onClick(v)

        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // 防抖动：500毫秒内重复点击忽略
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                SwipeToPcActivity.trackMatchClick(activity, "phone_call")
                SwipeToPcActivity.handleCallAccept(activity)
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
