package app.store

import app.main.CurrentUserHelper
import app.payment.OrderIdRequest

/**
 * 获取订单信息
 */
suspend fun PayRepository.getOrderStatus(request: OrderIdRequest): Any? {
    // Adds the current user's token to the request before querying.
    request.token = CurrentUserHelper.currentToken

    return getApiService().getOrderStatus(request)
}
