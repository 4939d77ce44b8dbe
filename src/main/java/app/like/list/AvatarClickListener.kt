/*
 * Debounces taps on an avatar: every tap is reported to Tracker, but only a tap more than 500 ms
 * after the last accepted one reaches the adapter's onAvatarClick with the bound user. Any
 * exception is sent to Crashlytics.
 */
package app.like.list

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class AvatarClickListener(
    private val view: View,
    private val callback: LikeAdapter,
    private val user: User
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)

        try {
            // The time of the last accepted tap lives in a tag on the clicked view, so with no tag
            // yet it reads as 0 and the first tap always passes.
            val lastClickTime = (view.getTag(R.id.click_timestamp) as? Long) ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                view.setTag(R.id.click_timestamp, currentTimeMillis)
                callback.onAvatarClick?.invoke(user)
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
