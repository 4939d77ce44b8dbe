/*
 * Opens a screen ad dialog from the store on click. It uses the same 500 ms per-view debounce as
 * the other store listeners, and any exception goes to Crashlytics.
 */
package recharge

import android.view.View
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

class StoreClickListener(val view: View, val fragment: StoreFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        try {
            val currentTimeStamp = System.currentTimeMillis()
            val lastTimeStamp = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTimeStamp - lastTimeStamp > 500) {
                view.setTag(R.id.click_timestamp, currentTimeStamp)

                // The placement name passed to AdsManager depends on isStoreMode: "haif_store"
                // when it is set and "store" when it is not.
                AdsManager.showScreenAdDialog(if (fragment.isStoreMode) "haif_store" else "store",
                    false)
            }

        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
