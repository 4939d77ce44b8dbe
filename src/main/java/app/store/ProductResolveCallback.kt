/*
 * Turns a product lookup for a Purchase into PayDetails for the wrapped callback. A found product
 * becomes a PayInfo, while a null product or a lookup error both fall back to a PayRecord of the
 * purchase, so only onFetched is ever called.
 */
package app.store

import com.android.billingclient.api.Purchase
import app.payment.BaseProduct
import app.payment.PayDetails
import app.payment.PayInfo
import app.payment.PayRecord

class ProductResolveCallback(
    val callback: FetchCallback<PayDetails>,
    val purchase: Purchase
) : FetchCallback<BaseProduct> {
    override fun onFetched(product: BaseProduct?) {
        // 创建PayInfo
        if (product != null) {
            callback.onFetched(
                PayInfo(
                    product,
                    product.getProductBUsinessId(),
                    "",
                    ""
                )
            )
        } else {
            callback.onFetched(PayRecord(purchase))
        }
    }

    override fun onError(reason: String?) {
        callback.onFetched(PayRecord(purchase))
    }
}
