/*
 * Receives store details for the products sent by AllProductsRepository.onAllProductsLoaded,
 * attaches each entry to its product and publishes READY. An error is logged and published as
 * FAIL_SKU.
 */
package app.telvebex.android.subassembly.billing

import n.Product
import com.android.billingclient.api.ProductDetails as j_2
import app.store.FetchCallback
import java.util.HashMap

class SkuDetailsCallback(private val products: List<Product>, private val repository: AllProductsRepository) : FetchCallback<List<j_2>>
{
    override fun onError(reason: String?)
    {
        AllProductsRepository.logger.error("querySkuDetails fail:{}", reason)
        AllProductsRepository.postState(repository, AllProductsRepository.State.FAIL_SKU)
    }

    override fun onFetched(result: List<j_2>?)
    {
        val skuDetailsList = result!!
        // Indexed by each entry's c value, so each product needs only one lookup; for a duplicate
        // key the last entry wins.
        val map: HashMap<String, j_2> = HashMap()
        for (skuDetails in skuDetailsList)
        {
            map[skuDetails.c] = skuDetails
        }
        for (product in products)
        {
            val skuDetails: j_2? = map[product.productId]

            if (skuDetails != null)
                product.setSkuDetails(skuDetails)

            // Products without a matching entry are still stored, without attached details.
            repository.productsById[product.productId] = product
        }
        AllProductsRepository.postState(repository, AllProductsRepository.State.READY)
    }

}
