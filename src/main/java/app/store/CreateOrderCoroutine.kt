/*
 * Creates a backend order for the first product id of a PayDetails and delivers the returned
 * transaction token to a FetchCallback<String>, tracing the request outcome through
 * PurchaseHelper. CreateOrderCoroutine captures the same arguments so the call can run as a plain
 * suspend () -> Unit.
 */
package app.store

import app.telvebex.android.subassembly.billing.PurchaseHelper
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.payment.PayDetails
import app.payment.ProductIdRequest
import app.payment.TransactionTokenResponse

suspend fun createOrderCoroutine(
    needDialog: Boolean,
    payDetails: PayDetails,
    purchaseHelper: PurchaseHelper,
    callback: FetchCallback<String>
) {
    val request = ProductIdRequest()
    // An empty productIds throws here, before any request is sent.
    val productId = payDetails.productIds[0]
    request.setProductId(productId)

    val repository = purchaseHelper.cacheStore.value
    // Anything other than the two known response types counts as a failure and reaches onError.
    when (val response = repository.safeApiCall { repository.createOrder(request) }) {
        is ApiSuccessResponse<*> -> {
            // 创建订单成功以后，下一步是调用始终支付流程购买商品
            purchaseHelper.tracePayRequest("success", payDetails)
            // A success body that is not a TransactionTokenResponse throws ClassCastException
            // here.
            callback.onFetched((response.response as TransactionTokenResponse).transactionToken)
        }
        is ApiFailedResponse<*> -> {
            purchaseHelper.tracePayRequest("failed", payDetails)
            purchaseHelper.tracePurchaseFailed(response.errorCode, 1, "backend")
            purchaseHelper.logger.error("createOrder:$response")
        }
        else -> {
            purchaseHelper.tracePayRequest("failed", payDetails)
            callback.onError("createOrder fail : onFailure")
        }
    }
}

class CreateOrderCoroutine @JvmOverloads constructor(
    private val needDialog: Boolean,
    private val payDetails: PayDetails,
    private val purchaseHelper: PurchaseHelper,
    private val callback: FetchCallback<String>,
    continuation: Any? = null
) : suspend () -> Unit {
    override suspend fun invoke() = createOrderCoroutine(needDialog, payDetails, purchaseHelper, callback)
}
