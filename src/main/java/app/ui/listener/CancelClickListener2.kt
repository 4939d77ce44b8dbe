/*
 * Debounces clicks and forwards each accepted one to ReasonFragment.onCloseClicked. The last
 * accepted time is kept in a view tag, and any exception is sent to Crashlytics instead of
 * propagating.
 */
package app.ui.listener

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CancelClickListener2(  private val view: View,
                             private val fragment: ReasonFragment): View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        kotlin.runCatching {
            // A view without the tag reads as 0, so its first click passes.
            val flag = view.getTag(com.telvebex.android.R.id.click_timestamp) as? Long ?: 0L
            val cur = System.currentTimeMillis()
            // ignore clicks within 500 ms of the previous one
            if(cur - flag <= 500) return@runCatching
            view.setTag(com.telvebex.android.R.id.click_timestamp, cur)
            fragment.onCloseClicked()
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
