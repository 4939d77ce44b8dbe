/*
 * Sends cancel clicks to DeleteAccountCheckFragment.onCloseClicked after reporting them to
 * Tracker. A click within 500 ms of the last accepted one is ignored, and failures are recorded in
 * Crashlytics rather than thrown.
 */
package app.ui.listener

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class CancelClickListener(val view: View, val fragment: DeleteAccountCheckFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            val lastClick = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Example: clicks at 1000 and 1300 ms act only once, and a third click at 1600 ms acts
            // again.
            if (now - lastClick > 500) {  // 500ms内防重复点击
                v.setTag(R.id.click_timestamp, now)
                fragment.onCloseClicked()
            }
        }.onFailure {
            // 记录异常到Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
