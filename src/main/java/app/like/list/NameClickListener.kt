/*
 * Debounces taps on a name: every tap is reported to Tracker, but only a tap more than 500 ms
 * after the last accepted one, timed by a tag on the clicked view, reaches the adapter's
 * onItemClick. Any exception goes to Crashlytics.
 */
package app.like.list

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class NameClickListener(
    private val view: View,
    private val callback: LikeAdapter,
    private val user: User
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)

        try {
            val lastClickTime = (view.getTag(R.id.click_timestamp) as? Long) ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // For example, after a tap accepted at 1000 ms, a tap at 1400 is dropped without
            // moving the stored time, and a tap at 1501 passes.
            if (currentTimeMillis - lastClickTime > 500L) {
                view.setTag(R.id.click_timestamp, currentTimeMillis)
                callback.onItemClick?.invoke(user)
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
