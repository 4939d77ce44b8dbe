/*
 * Starts the purchase of one product when its store item is clicked. It uses the same 500 ms
 * per-view debounce and the same Crashlytics reporting as the other store click listeners.
 */
package recharge

import android.view.View
import app.camera.NetworkReceiver
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import n.Product

class PurchaseClickListener(val view: View, val fragment: StoreFragment, val purchase: Product) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        try {
            val currentTimeStamp = System.currentTimeMillis()
            // The last accepted click time lives in the view's tag, so rapid repeat taps cannot
            // start several purchases.
            val lastTimeStamp = view.getTag(R.id.click_timestamp) as? Long ?: 0L
            if (currentTimeStamp - lastTimeStamp > 500) {
                view.setTag(R.id.click_timestamp, currentTimeStamp)
                // In the else branch, a hosting activity that is not a BaseActivity fails the
                // cast, and the catch reports that failure to Crashlytics.
                if (fragment.isPaid || !NetworkReceiver.isConnected()) {
                    fragment.startPurchase(purchase)
                } else {
                    (fragment.activity as BaseActivity).showPayResult(R.string.pay_failed)
                }
            }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
