/*
 * Click handler for a whole card that passes its bound user to the adapter's onUserLoaded,
 * ignoring repeat taps that come within 500 ms of the last accepted one.
 */
package app.tplist

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CardClickListener(private val view: View,
    private val adapter: WaterfallAdapter, private val user: User
) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted time is kept in the view's tag; for example, taps at 1000 ms and
            // 1300 ms give 300, which is not above 500, so the second tap is dropped.
            val lastClickTime = view.getTag(R.id.click_timestamp)?.let { it as? Long } ?: 0L
            if (currentTimeMillis - lastClickTime > 500) {
                view.setTag(R.id.click_timestamp, currentTimeMillis)
                adapter.onUserLoaded(user)
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
