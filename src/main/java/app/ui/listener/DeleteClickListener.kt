/*
 * Sends delete clicks to DeleteAccountCheckFragment.onNextClicked after reporting them to Tracker.
 * Repeated taps within 500 ms are ignored through a timestamp kept in the view's tag, and
 * exceptions are logged to Crashlytics.
 */
package app.ui.listener

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class DeleteClickListener(val view: View, val fragment: DeleteAccountCheckFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            val lastClick = v!!.getTag(R.id.click_timestamp) as? Long ?: 0L
            // Only accepted clicks refresh the timestamp, so steady tapping every 300 ms acts on
            // every second tap.
            if (now - lastClick > 500) {  // 500ms内防重复点击
                v.setTag(R.id.click_timestamp, now)
                fragment.onNextClicked()
            }
        }.onFailure {
            // 记录异常到Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
