/*
 * Receives the product lookup started by a type 1 popup button. When a product is found, it
 * dispatches a store-entry event and starts payment on the host activity, tagged with the popup
 * source. The result then goes to PurchaseCallback. A null product or a lookup error is only
 * logged, with the product id.
 */
package popup

import analytics.EventBuilder
import app.payment.PayInfo
import app.payment.BaseProduct
import app.telvebex.android.subassembly.billing.BuyProductHelper
import app.store.FetchCallback

class PurchaseCallback2(
    private val owner: CommonDialogFragment,
    private val source: String,
    private val productId: String
) : FetchCallback<BaseProduct> {

    override fun onError(message: String) {
        owner.logger.error("toBuyProduct e=$message, id=$productId")
    }

    override fun onFetched(baseProduct: BaseProduct?) {
        baseProduct?.let { product ->
            EventBuilder.factory.create("STORE_ENTER").put("type", "5").put("source", source).dispatch()
            BuyProductHelper.BuyHelperHolder.INSTANCE.pay(
                owner.hostActivity,
                true,
                PayInfo(product, product.productId, source, ""),
                PurchaseCallback(owner, product)
            )
        } ?: run {
            owner.logger.error("toBuyProduct not fond, id=$productId")
        }
    }
}
