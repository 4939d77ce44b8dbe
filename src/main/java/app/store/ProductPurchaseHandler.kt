/*
 * Applies the same ads-loaded and network gate as the product click listener, as a plain (Product)
 * -> Unit function. It has no debounce and no exception capture.
 */
package app.store

import app.telvebex.android.subassembly.billing.StoreActivity
import app.camera.NetworkReceiver
import com.telvebex.android.R
import n.Product

internal class ProductPurchaseHandler(
    private val activity: StoreActivity
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        if (!activity.isAdsLoaded && NetworkReceiver.isConnected()) {
            activity.showPayResult(R.string.pay_failed)
        } else {
            StoreActivity.purchaseProduct(activity, product)
        }
    }

}
