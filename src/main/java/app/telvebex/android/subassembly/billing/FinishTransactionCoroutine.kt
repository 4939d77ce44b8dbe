package app.telvebex.android.subassembly.billing

import app.network.response.ApiErrorResponse
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.payment.PayDetails
import app.payment.PurchaseRequest
import app.payment.PurchaseResult
import app.payment.UserFeatureConfig
import com.android.billingclient.api.Purchase

/**
 * Sends the Play purchase to the backend for verification and reports the outcome to callback;
 * only a success produces a PurchaseResult.
 */
suspend fun PurchaseHelper.finishPurchaseTransaction(
    transactionToken: String,
    purchase: Purchase,
    payInfo: PayDetails,
    callback: ResultCallback.EmptyResultCallback<PurchaseResult>
) {
    val request = PurchaseRequest().apply {
        this.transactionToken = transactionToken
        this.signature = purchase.signature
        this.purchaseData = purchase.originalJson
        this.storeEnter = payInfo.enterSource
        this.convoId = payInfo.businessId
    }
    // Callers tell the outcomes apart by the exact error string, so only ApiFailedResponse yields
    // "PAYMENT_REPEAT_CODE"; every other failure gets a plain "fail" message.
    when (val response = payRepoBase.executeHttp(request)) {
        is ApiSuccessResponse -> {
            val result = PurchaseResult().apply {
                // The success payload must be a UserFeatureConfig, otherwise this cast throws
                // ClassCastException.
                this.coin = (response.result as UserFeatureConfig).money
                this.buyType = payInfo.enterSource
            }
            callback.onFinished(result)
        }
        is ApiFailedResponse -> {
            // The backend already knows this purchase; the callback consumes it
            callback.onError("PAYMENT_REPEAT_CODE")
            // Tracking runs after the callback, so it follows whatever the repeat handling starts.
            tracePurchaseFailed(
                errCode = response.errorCode,
                status = 2,
                errMsg = "backend"
            )
        }
        is ApiErrorResponse -> {
            callback.onError("fail ${response.errorMsg}")
        }
        else -> {
            callback.onError("fail")
        }
    }
}
