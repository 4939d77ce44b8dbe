/*
 * Opens the gift chooser on click, ignoring clicks within 500 ms of the last accepted one, and
 * reports any exception to Crashlytics.
 */
package app.chat.actions

import android.view.View
import dalvetec.GiftsChooseDialog
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class ThrottledClickListener(private val view: View, private val activity: MessageActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            // The timestamp lives in the clicked view's tag, so each view throttles on its own; a
            // missing tag counts as 0.
            val lastClickTime = (v!!.getTag(R.id.click_timestamp) as? Long) ?: 0L
            val currentTime = System.currentTimeMillis()

            // Example: after a click accepted at 1000, one at 1400 gives 400 and is dropped, while
            // one at 1600 opens.
            if (currentTime - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, currentTime)
                GiftsChooseDialog().apply {
                    listener = GiftSelectionListener(this@ThrottledClickListener.activity, this)
                }.showSafely(activity.supportFragmentManager)
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

}
