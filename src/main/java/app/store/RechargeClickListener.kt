/*
 * Opens the screen ad dialog from a store click, debounced and with errors recorded to
 * Crashlytics.
 */
package app.store

import android.view.View
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.billing.StoreActivity
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

internal class RechargeClickListener(
    private val view: View,
    private val activity: StoreActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        try {
            val now: Long = System.currentTimeMillis()
            val lastClickTime: Long = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                // The placement name depends on the activity's translucentMode: "haif_store" when
                // it is set, "store" otherwise. The second argument is always false here.
                AdsManager.showScreenAdDialog(
                    if (activity.translucentMode) {
                        "haif_store"
                    } else {
                        "store"
                    },
                    false
                )
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

}
