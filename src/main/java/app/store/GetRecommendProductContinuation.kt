/*
 * Follows the same flow as the Int variant, but for a String-valued request: the token is added
 * and the result is cast to ApiResponse<RecommendResponse>.
 */
package app.store

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.payment.RecommendResponse
import app.payment.TypedValueRequest

/**
 * 获取推荐商品
 */
suspend fun PayRepository.getRecommendProduct(request: TypedValueRequest<String?>): ApiResponse<RecommendResponse> {
    request.token = CurrentUserHelper.currentToken

    return getApiService().getRecommendProduct(request) as ApiResponse<RecommendResponse>
}
