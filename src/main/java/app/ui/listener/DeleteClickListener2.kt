/*
 * Debounces clicks and forwards each accepted one to ReasonFragment.onNextClicked. The last
 * accepted time lives in a view tag, and exceptions go to Crashlytics rather than the caller.
 */
package app.ui.listener

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DeleteClickListener2(  private val view: View,
                              private val fragment: ReasonFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Runs before the debounce, so even ignored taps are reported.
        Tracker.onClick(view)
        kotlin.runCatching {
            val flag = view.getTag(com.telvebex.android.R.id.click_timestamp) as? Long ?: 0L
            val cur = System.currentTimeMillis()
            // ignore clicks within 500 ms of the previous one
            if(cur - flag <= 500) return@runCatching
            // Only accepted clicks update the tag, so the window counts from the last accepted
            // one: accepted at 1000, ignored at 1400, accepted at 1501.
            view.setTag(com.telvebex.android.R.id.click_timestamp, cur)
            fragment.onNextClicked()
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
