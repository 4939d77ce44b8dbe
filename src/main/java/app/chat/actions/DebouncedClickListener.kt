/*
 * Wraps a gift-item click so the gift callback fires at most once per 500 ms for each view. The
 * time of the last accepted click is kept as a tag on that view. Any exception thrown while
 * handling the click is reported to Crashlytics instead of propagating.
 */
package app.chat.actions

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.im.data.Message
import com.database.repository.model.request.Gift
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * Function: Debounce gift item clicks in the chat room.
 * Output: None.
 */
class DebouncedClickListener(
    private val view: View,
    private val callback: MessageAdapter.GiftClickCallback,
    private val message: Message,
    private val gift: Gift
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val currentTime = System.currentTimeMillis()
            // A view with no tag yet reads as 0, so the first click always passes.
            val previousTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTime - previousTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                callback.onGiftClick(message, gift)
            }
        }.exceptionOrNull()?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
