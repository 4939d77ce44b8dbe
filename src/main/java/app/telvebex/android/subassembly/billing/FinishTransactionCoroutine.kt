/*
 * Finishes a Play purchase with the backend. finishPurchaseTransaction packs the purchase's token,
 * signature and original JSON, plus the pay details, into a PurchaseRequest. It sends the request
 * through cacheStore's executeHttp and turns the response into exactly one callback call.
 * FinishTransactionCoroutine holds those same arguments so the call can be passed around and run
 * later as a plain suspend function.
 */
package app.telvebex.android.subassembly.billing

import app.network.response.ApiErrorResponse
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.payment.PayDetails
import app.payment.PurchaseRequest
import app.payment.PurchaseResult
import app.payment.UserFeatureConfig
import app.store.finishPurchaseTransaction
import com.android.billingclient.api.Purchase

suspend fun PurchaseHelper.finishPurchaseTransaction(
    transactionToken: String,
    purchase: Purchase,
    payInfo: PayDetails,
    callback: ResultCallback.EmptyResultCallback<PurchaseResult>
) {
    val request = PurchaseRequest().apply {
        setTransactionToken(transactionToken)
        setSignature(purchase.signature)
        setPurchaseData(purchase.originalJson)
        setStoreEnter(payInfo.enterSource)
        setConvoId(payInfo.businessId)
    }
    // Success, failure and error responses each map to a different callback outcome; any other
    // response type ends in a bare "fail".
    when (val response = cacheStore.value.run { executeHttp { finishPurchaseTransaction(request) } }) {
        is ApiSuccessResponse<*> -> {
            val result = PurchaseResult().apply {
                // The success payload is taken to be a UserFeatureConfig, and its money becomes
                // the result's coin count.
                this.coin = (response.response as UserFeatureConfig).money.toLong()
                // buyType copies enterSource, which PurchaseResultCallback later checks before
                // sending its analytics event.
                this.buyType = payInfo.enterSource
            }
            callback.onFinished(result)
        }
        is ApiFailedResponse<*> -> {
            // The backend already knows this purchase; the callback consumes it
            callback.onError("PAYMENT_REPEAT_CODE")
            tracePurchaseFailed(
                code = response.errorCode,
                step = 2,
                err = "backend"
            )
        }
        is ApiErrorResponse<*> -> {
            callback.onError("fail ${response.errorMsg}")
        }
        else -> {
            callback.onError("fail")
        }
    }
}

class FinishTransactionCoroutine(
    private val transactionToken: String,
    private val purchase: Purchase,
    private val payInfo: PayDetails,
    private val helper: PurchaseHelper,
    private val callback: ResultCallback.EmptyResultCallback<PurchaseResult>
) : suspend () -> Unit {
    override suspend fun invoke() = helper.finishPurchaseTransaction(transactionToken, purchase, payInfo, callback)
}
