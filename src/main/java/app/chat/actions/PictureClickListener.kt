/*
 * Forwards taps on a picture card to the adapter's onPictureClick with the position captured at
 * bind, dropping taps within 500 ms of the last accepted one on the same view. Any exception
 * thrown inside is recorded to Crashlytics instead of escaping.
 */
package app.chat.actions

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class PictureClickListener(
    private val view: View,
    private val adapter: PictureAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val error = runCatching {
            val time = System.currentTimeMillis()
            val lastTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (time - lastTime > 500L) {
                view.setTag(R.id.click_timestamp, time)
                adapter.onPictureClick(position)
            }
        }.exceptionOrNull()
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
