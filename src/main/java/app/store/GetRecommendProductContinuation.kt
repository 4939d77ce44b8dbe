package app.store

import app.main.CurrentUserHelper
import app.payment.TypedValueRequest

/**
 * 获取推荐商品
 */
suspend fun PayRepository.getRecommendProduct(request: TypedValueRequest<String>): Any? {
    // Puts the current user's token on the request before the call.
    request.token = CurrentUserHelper.currentToken

    return getApiService().getRecommendProduct(request)
}
