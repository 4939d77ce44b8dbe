/*
 * Handles taps on a card's heart. An accepted tap disables the heart, reports the like to the
 * adapter's callback, records a "like" event and moves the card's like state one step from the
 * user's side.
 */
package app.swipe.card

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class LikeClickListener(
    private val view: View,
    private val adapter: SwipeCardAdapter,
    private val user: User,
    private val holder: SwipeCardAdapter.SwipeCardViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)

        runCatching {
            val clickTime = System.currentTimeMillis()
            val lastClickTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // 防抖动：500毫秒内重复点击忽略
            if (clickTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, clickTime)
                // The heart stays disabled after the first accepted like on this card; bindItem
                // enables it again when the holder is bound to a new card.
                v.isEnabled = false
                adapter.listener.onUserLiked(user)
                adapter.trackSwipeEvent("like", user)
                // The value true marks the user's side. Starting from None this shows the
                // single-like tip, and if the other side is already set the state turns to Both.
                holder.showSingleLikeGuide(true)
            }
        }.onFailure { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
