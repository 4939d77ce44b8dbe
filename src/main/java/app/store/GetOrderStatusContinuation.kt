/*
 * Adds the current token to the order-id request and returns the order status, cast to
 * ApiResponse<StatusResponse>.
 */
package app.store

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.payment.StatusResponse
import app.payment.OrderIdRequest

/**
 * 获取订单信息
 */
suspend fun PayRepository.getOrderStatus(request: OrderIdRequest): ApiResponse<StatusResponse> {
    request.token = CurrentUserHelper.currentToken

    return getApiService().getOrderStatus(request) as ApiResponse<StatusResponse>
}
