/*
 * Adapts a QueryCallback to a FetchCallback of ProductDetails: a non-empty result list is passed
 * on, while an empty list or a query error becomes an onError message.
 */
package app.store

import com.android.billingclient.api.ProductDetails

class InventoryQueryCallback(val callback: FetchCallback<List<ProductDetails>>) :
    QueryCallback {
    override fun onResult(inventoryResult: Any?) {
        // 查询结果
        val queryResult: List<ProductDetails> = inventoryResult as List<ProductDetails>
        if (queryResult.isNotEmpty()) {
            callback.onFetched(queryResult)
        } else {
            callback.onError("query result empty")
        }
    }

    override fun onError(e: Throwable?) {
        callback.onError("can not query inventory $e")
    }
}
