/*
 * Passes purchase outcomes from BuyProductHelper to the store screen by posting the follow-up work
 * through DelayedTasks instead of running it inline.
 */
package recharge

import app.payment.PurchaseResult
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.telvebex.android.subassembly.billing.ui.StoreFragment
import util.DelayedTasks

class PaymentListener(val fragment: StoreFragment) : BuyProductHelper.PayCallback {
    override fun onSuccess(p: PurchaseResult?) {
        // Position 0 of TaskRunnable reloads products and updates the coin balance from this
        // result.
        DelayedTasks.post(TaskRunnable(fragment, p, 0))
    }

    override fun onFailed(s: String?) {
        DelayedTasks.post(androidx.core.app.a_2(fragment, 3))
    }
}
