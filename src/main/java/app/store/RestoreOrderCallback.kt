/*
 * The last step of restoring a purchase: it turns the created-order result into a TransactionBill
 * for the outer callback. A fetched token, even a null one, is paired with the pay details and
 * passed on. Errors are logged and passed on under a restorePurchase createOrder prefix.
 */
package app.store

import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.payment.PayDetails
import app.payment.TransactionBill

class RestoreOrderCallback(
    private val payIntent: PayDetails,
    private val billing: PurchaseHelper,
    private val callback: FetchCallback<TransactionBill>
) : FetchCallback<String> {
    override fun onFetched(token: String?) {
        val bill = TransactionBill(payIntent, token)
        billing.logger.debug("restoreBillForPurchase saveTransactionBill : bill = {}", bill)
        callback.onFetched(bill)
    }

    /**
     * The outer callback gets the reason with its own prefix, so callers can tell this step's
     * failure apart from the pay-intent step.
     */
    override fun onError(reason: String) {
        billing.logger.error("restoreBillForPurchase createOrder error:$reason")
        callback.onError("restorePurchase createOrder error:$reason")
    }

}
