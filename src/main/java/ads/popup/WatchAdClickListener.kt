/*
 * Handles the watch button of the ad progress dialog. Once past the click throttle, it reports a
 * "watch" click, opens the ad result view from the dialog's activity and dismisses the dialog.
 * Errors are recorded in Crashlytics instead of propagating.
 */
package ads.popup

import android.view.View
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.ads.AdsProgressDialog
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class WatchAdClickListener(private val view: View, private val fragment: AdsProgressDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        runCatching {
            val now = System.currentTimeMillis()
            val lastClickedTime = v.getTag(R.id.click_timestamp) as? Long ?: 0L
            // ignore repeated clicks within 500 ms
            if (now - lastClickedTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                AdsProgressDialog.reportProgressClick(fragment, "watch")
                // The source is "rewatch" when the dialog reports a rewatch, otherwise "ad_pop".
                AdsManager.openAdResultView(fragment.requireActivity(), if (fragment.isRewatch()) "rewatch" else "ad_pop")
                fragment.dismissSafely()
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
