/*
 * Sends back-button clicks to DeleteAccountCheckFragment.onBackClicked after reporting them to
 * Tracker. Repeats within 500 ms are dropped, using the last accepted time stored in the view's
 * tag, and any exception goes to Crashlytics.
 */
package app.ui.listener

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class BackClickListener(val view: View, val fragment: DeleteAccountCheckFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            // With no tag yet this is 0, so the first click always passes.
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
