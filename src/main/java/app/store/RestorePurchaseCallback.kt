/*
 * Consumes a Purchase once its saved TransactionBill has been fetched; a null bill does nothing,
 * and a fetch error is only logged at debug level with the reason and the purchase.
 */
package app.store

import app.telvebex.android.subassembly.billing.PurchaseHelper
import com.android.billingclient.api.Purchase
import app.payment.TransactionBill

/**
 * 恢复单据
 */
class RestorePurchaseCallback(
    val purchaseHelper: PurchaseHelper,
    val purchase: Purchase
) : FetchCallback<TransactionBill> {
    override fun onError(reason: String?) {
        purchaseHelper.logger.debug("restoreBillForPurchase onError: reason = {},purchase={}", reason, purchase)
    }

    override fun onFetched(bill: TransactionBill?) {
        if (bill != null) {
            purchaseHelper.consumePurchase(purchase, bill)
        }
    }
}
