/*
 * Reports the purchase outcome of a popup button's product to its CommonDialogFragment. Success
 * shows the positive result. Failure first logs the error with the product id, then shows the
 * negative result.
 */
package popup

import app.payment.BaseProduct
import app.payment.PurchaseResult
import app.telvebex.android.subassembly.billing.BuyProductHelper

/** Shows the purchase result of a popup button's product. */
class PurchaseCallback(private val owner: CommonDialogFragment, private val product: BaseProduct) : BuyProductHelper.PayCallback {
    override fun onSuccess(result: PurchaseResult?) = owner.showPayResult(true)

    override fun onFailed(errorMessage: String?) {
        owner.logger.error("toBuyProduct e=$errorMessage, id=${product.productId}")
        owner.showPayResult(false)
    }
}
