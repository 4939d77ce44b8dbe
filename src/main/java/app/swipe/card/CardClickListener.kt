/*
 * Handles taps on a card's avatar. An accepted tap records a "card" swipe event through the
 * adapter, then passes the card's user to the callback's onUserReported.
 */
package app.swipe.card

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CardClickListener(
    private val view: View,
    private val adapter: SwipeCardAdapter,
    private val user: User
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)

        runCatching {
            val clickTime = System.currentTimeMillis()
            // The last accepted tap time is kept in a view tag and reads 0 when there is none, so
            // the first tap always passes. With taps at 1000 and 1400 ms, the second is dropped
            // and the tag stays at 1000, so a tap at 1600 passes.
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // 防抖动：500毫秒内重复点击忽略
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                adapter.trackSwipeEvent("card", user)
                adapter.listener.onUserReported(user)
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
