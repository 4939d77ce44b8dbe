/*
 * Starts a purchase of one product when its view is clicked, with the same 500 ms debounce and
 * Crashlytics capture as the other store listeners.
 */
package app.store

import android.view.View
import app.telvebex.android.subassembly.billing.StoreActivity
import app.camera.NetworkReceiver
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import n.Product

internal class ProductClickListener(
    private val view: View,
    private val activity: StoreActivity,
    private val product: Product
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        try {
            val now: Long = System.currentTimeMillis()
            val lastClickTime: Long = v.getTag(R.id.click_timestamp) as? Long ?: 0L

            // Ignore clicks within 500 ms of the previous one
            if (now - lastClickTime > 500) {
                v.setTag(R.id.click_timestamp, now)
                // A failed-payment result appears only when ads are not loaded and the network is
                // connected. Offline, or once ads are loaded, the purchase goes ahead. For
                // example, ads not loaded but connected gives pay_failed, while ads not loaded and
                // offline still purchases.
                if (!activity.isAdsLoaded && NetworkReceiver.isConnected()) {
                    activity.showPayResult(R.string.pay_failed)
                } else {
                    StoreActivity.purchaseProduct(activity, product)
                }
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

}
