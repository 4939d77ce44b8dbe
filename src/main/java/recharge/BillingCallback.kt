/*
 * Receives purchase results for a WebRechargeDialog. On success it runs the dialog's onSuccess
 * hook, closes the dialog and hides the activity's loading indicator. On failure it only hides the
 * loading indicator, so the dialog stays open for another try.
 */
package recharge

import app.payment.PurchaseResult
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.billing.BuyProductHelper

class BillingCallback(private val dialog: WebRechargeDialog) : BuyProductHelper.PayCallback {
    override fun onSuccess(result: PurchaseResult) {
        dialog.onSuccess?.invoke()
        dialog.dismissSafely()
        val activity = dialog.requireActivity()
        if (activity is BaseActivity) {
            activity.dismissLoading()
        }
    }

    override fun onFailed(s: String) {
        val activity = dialog.requireActivity()
        if (activity is BaseActivity) {
            activity.dismissLoading()
        }
    }
}
