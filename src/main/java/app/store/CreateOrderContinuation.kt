package app.store

import app.main.CurrentUserHelper
import app.payment.ProductIdRequest

/**
 * 创建订单
 */
suspend fun PayRepository.createOrder(request: ProductIdRequest): Any? {
    // Sets the current user's token on the request before it is sent.
    request.token = CurrentUserHelper.currentToken

    return getApiService().createPurchase(request)
}
