/*
 * The first step of restoring a purchase. Once pay details arrive, it launches
 * CreateOrderCoroutine in the billing helper's scope. That coroutine reports to a
 * RestoreOrderCallback, which wraps the same outer callback. A pay-details error stops the chain
 * and is passed on under a getPayIntent prefix.
 */
package app.store

import app.telvebex.android.subassembly.billing.PurchaseHelper
import cb.launchInScope
import app.payment.PayDetails
import app.payment.TransactionBill

class RestorePayIntentCallback(
    private val billing: PurchaseHelper,
    private val callback: FetchCallback<TransactionBill>
) : FetchCallback<PayDetails> {
    override fun onFetched(payIntent: PayDetails) {
        billing.logger.debug("restoreBillForPurchase getPayIntent : payIntent = {}", payIntent)
        val orderCallback = RestoreOrderCallback(payIntent, billing, callback)
        // Order creation starts only after the pay details are known, because they are needed for
        // both the order and the final bill.
        billing.launchInScope(CreateOrderCoroutine(true, payIntent, billing, orderCallback))
    }

    override fun onError(reason: String) {
        billing.logger.error("restorePurchase getPayIntent error:$reason")
        callback.onError("restorePurchase getPayIntent error:$reason")
    }

}
