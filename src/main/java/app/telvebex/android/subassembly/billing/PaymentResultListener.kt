package app.telvebex.android.subassembly.billing

import app.payment.PurchaseResult
import tasks.DelayedTasks
import com.telvebex.android.R

class PaymentResultListener(private val activity: StoreActivity) :
    BuyProductHelper.PayCallback {
    override fun onSuccess(result: PurchaseResult?) {

        // Success UI work is deferred through DelayedTasks, while failure updates the activity
        // immediately on the calling thread.
        DelayedTasks.post {
            activity.showPremiumPayResult(result, true)
            activity.dismissLoading()
        }
    }

    override fun onFailed(message: String?) {
        activity.showPremiumPayResult(R.string.pay_failed)
        activity.dismissLoading()
    }
}
