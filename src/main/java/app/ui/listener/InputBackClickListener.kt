/*
 * Sends back clicks on the reason screen to ReasonFragment.onBackClicked after reporting them to
 * Tracker. Clicks within 500 ms of the last accepted one are skipped, and exceptions are recorded
 * in Crashlytics.
 */
package app.ui.listener

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class InputBackClickListener(val view: View, val fragment: ReasonFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            // A missing or non-Long tag counts as 0, so that click passes the check.
            val lastClick = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (now - lastClick > 500) {  // 500ms内防重复点击
                v.setTag(R.id.click_timestamp, now)
                fragment.onBackClicked()
            }
        }.onFailure {
            // 记录异常到Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
