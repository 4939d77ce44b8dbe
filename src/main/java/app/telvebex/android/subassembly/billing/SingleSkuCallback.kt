/*
 * Handles a store-details lookup for one product and starts its purchase. If the lookup returns
 * exactly one entry, that entry becomes a Product, is wrapped in a PayInfo with the product and
 * account ids, and is bought through the BuyProductHelper singleton. Any other result fails the
 * callback and shows a toast, and a lookup error is deferred through DelayedTasks.
 */
package app.telvebex.android.subassembly.billing

import app.telvebex.android.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R
import util.DelayedTasks
import n.Product
import com.android.billingclient.api.ProductDetails as j_2
import app.payment.PayInfo
import app.store.FetchCallback
import app.store.MultiActionRunnable

class SingleSkuCallback(private val productId: String,
                        private val accountId: String,
                        private val activity: BaseActivity,
                        private val callback: BuyProductHelper.PayCallback?,
                        private val isSubscription: Boolean) : FetchCallback<List<j_2>>
{
    override fun onFetched(resultBase: List<j_2>?)
    {
        val skuDetails = resultBase
        // A null result, an empty list or several entries (for example two) all take the failure
        // branch.
        if (skuDetails != null && skuDetails.size == 1)
        {
            val product = Product()
            product.setProductId(productId)
            product.setSkuDetails(skuDetails[0])
            val payInfo = PayInfo(product, productId, accountId, "")
            // isSubscription is passed on as PurchaseFlowCallback's upgrade flag.
            BuyProductHelper.BuyHelperHolder.INSTANCE
                    .buyProduct(activity,
                            payInfo,
                            PurchaseFlowCallback(activity, isSubscription, callback))
        } else
        {
            callback?.onFailed("error")
            ToastUtils.c(R.string.no_gp_toast)
        }
    }

    override fun onError(reason: String)
    {
        DelayedTasks.post(MultiActionRunnable(activity, callback, reason, 0))
    }
}
