/*
 * Stamps the current user's token onto the purchase request, then returns the API service's
 * finishTransaction response for it.
 */
package app.store

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.payment.PurchaseRequest
import app.payment.UserFeatureConfig

/**
 * 完成交易信息
 */
suspend fun PayRepository.finishPurchaseTransaction(request: PurchaseRequest): ApiResponse<UserFeatureConfig?> {
    request.token = CurrentUserHelper.currentToken

    return getApiService().finishTransaction(request)
}
