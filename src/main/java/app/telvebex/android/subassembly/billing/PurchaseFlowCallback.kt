/*
 * Turns purchase outcomes into deferred work posted through DelayedTasks. On success it posts a
 * PaySuccessRunnable with the result, activity, isUpgrade flag and the caller's callback. On
 * failure it posts a MixedActionRunnable with the callback and reason, so the callback is never
 * called directly here.
 */
package app.telvebex.android.subassembly.billing

import app.telvebex.android.base.BaseActivity
import util.DelayedTasks
import app.payment.PurchaseResult
import app.store.MixedActionRunnable
import app.store.PaySuccessRunnable

class PurchaseFlowCallback(private val activity: BaseActivity,
                           private val isUpgrade: Boolean,
                           private val callback: BuyProductHelper.PayCallback?) : BuyProductHelper.PayCallback
{
    override fun onSuccess(purchaseResult: PurchaseResult)
    {
        DelayedTasks.post(PaySuccessRunnable(purchaseResult, activity, isUpgrade, callback))
    }

    override fun onFailed(reason: String)
    {
        DelayedTasks.post(MixedActionRunnable(callback, reason, activity, 0))
    }

}
