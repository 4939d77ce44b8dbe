/*
 * Adds the current token to the request and returns the untyped result, which fetchAllProducts
 * casts.
 */
package app.store

import app.main.CurrentUserHelper
import app.payment.PlatformRequest

/**
 * 获取全部商品列表
 */
suspend fun PayRepository.getAllProducts(request: PlatformRequest): Any? {
    request.token = CurrentUserHelper.currentToken

    return getApiService().getAllProducts(request)
}
