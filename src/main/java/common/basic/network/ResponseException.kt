package common.basic.network

import app.network.response.ApiResponse
import java.io.IOException

/**
 * 网络请求异常
 */
class ResponseException(apiResponse: ApiResponse<*>) : IOException()
