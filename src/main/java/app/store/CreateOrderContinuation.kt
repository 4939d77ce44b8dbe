/*
 * Stamps the current user's token onto the product request, then returns the API service's
 * createPurchase response for it.
 */
package app.store

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.payment.ProductIdRequest
import app.payment.TransactionTokenResponse

/**
 * 创建订单
 */
suspend fun PayRepository.createOrder(request: ProductIdRequest): ApiResponse<TransactionTokenResponse?> {
    request.token = CurrentUserHelper.currentToken

    return getApiService().createPurchase(request)
}
