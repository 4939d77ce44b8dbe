/*
 * Shows the outcome of a store payment on StoreActivity and hides its loading indicator.
 */
package app.telvebex.android.subassembly.billing

import app.payment.PurchaseResult
import util.DelayedTasks
import com.telvebex.android.R

class PaymentResultListener(private val activity: StoreActivity) :
    BuyProductHelper.PayCallback {
    override fun onSuccess(result: PurchaseResult?) {

        // Only the success path is deferred through DelayedTasks; failure updates the screen at
        // once.
        DelayedTasks.post {
            activity.showPayResult(R.string.pay_success)
            activity.dismissLoading()
        }
    }

    override fun onFailed(message: String?) {
        activity.showPayResult(R.string.pay_failed)
        activity.dismissLoading()
    }
}
