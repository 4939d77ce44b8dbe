package app.store

import app.main.CurrentUserHelper
import app.payment.PurchaseRequest

/**
 * 完成交易信息
 */
suspend fun PayRepository.finishPurchaseTransaction(request: PurchaseRequest): Any? {
    // Writes the current user's token into the request before sending it.
    request.token = CurrentUserHelper.currentToken

    return getApiService().finishTransaction(request)
}
