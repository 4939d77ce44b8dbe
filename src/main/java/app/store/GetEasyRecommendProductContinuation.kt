/*
 * Adds the current token to an Int-valued request and fetches a recommendation, casting the result
 * to ApiResponse<RecommendResponse>.
 */
package app.store

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.payment.RecommendResponse
import app.payment.TypedValueRequest

/**
 * 获取推荐商品
 */
suspend fun PayRepository.getEasyRecommendProduct(request: TypedValueRequest<Int?>): ApiResponse<RecommendResponse> {
    request.token = CurrentUserHelper.currentToken

    return getApiService().getEasyRecommendProduct(request) as ApiResponse<RecommendResponse>
}
