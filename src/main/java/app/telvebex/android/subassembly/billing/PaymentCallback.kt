/*
 * Receives the outcome of a purchase started from FirstRechargeDialog and hands follow-up work to
 * DelayedTasks; only success closes the dialog, so after a failure it stays open for another try.
 */
package app.telvebex.android.subassembly.billing

import androidx.fragment.app.FragmentActivity

import ads.popup.TaskRunnable
import app.payment.PurchaseResult
import app.telvebex.android.base.BaseActivity
import app.store.PaySuccessRunnable
import util.DelayedTasks

/**
 * 首充支付结果回调。
 * 成功：交给 PaymentSuccessRunnable 派发
 * 失败：仅当 activity 为 BaseActivity 时派发处理
 */
class PaymentCallback(
    private val dialog: FirstRechargeDialog,
    private val activity: FragmentActivity,
) : BuyProductHelper.PayCallback {

    override fun onSuccess(result: PurchaseResult) {
        (DelayedTasks.post(
            PaySuccessRunnable(result, activity as BaseActivity, false, null)
        ))
        // Goes through the dialog's dismissSafely, which also calls
        // AdsManager.maybeShowFirstChargePop.
        dialog.dismissSafely()
    }

    override fun onFailed(reason: String) {
        val base = activity
        if (base is BaseActivity) {
            (DelayedTasks.post(TaskRunnable(base, 2)))
        }
    }
}
