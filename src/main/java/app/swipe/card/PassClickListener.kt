/*
 * Handles taps on a card's skip text. An accepted tap asks the adapter's callback to move to the
 * next card, then records a "pass" swipe event.
 */
package app.swipe.card

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class PassClickListener(
    private val view: View,
    private val adapter: SwipeCardAdapter,
    private val user: User
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)

        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // 防抖动：500毫秒内重复点击忽略
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                // A pass counts as a shown card and ends the run of skips.
                adapter.listener.slideToNext(isSkip = false, isShow = true)
                // The event uses the user captured when this listener was built in bindItem, so it
                // names the card that was passed, not whatever the holder shows later.
                adapter.trackSwipeEvent("pass", user)
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
