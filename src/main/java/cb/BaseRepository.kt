/*
 * Wraps a repository network call so that every outcome comes back as an ApiResponse subtype.
 * Error code 0 becomes a success or an empty response depending on the data, any other code
 * becomes a failed response, and a thrown exception becomes an error response.
 */
package cb

import app.network.response.ApiEmptyResponse
import app.network.response.ApiErrorResponse
import app.network.response.ApiFailedResponse
import app.network.response.ApiResponse
import app.network.response.ApiSuccessResponse
import app.main.CurrentUserHelper
import org.greenrobot.eventbus.EventBus
import event.ReloginEvent
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * 封装网络请求异常的统一处理「Repository 层」
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // Captured before the call so that a code-3 reply can be matched to the session that sent
        // it.
        val token = CurrentUserHelper.currentToken
        runCatching {
            block()
        }.onSuccess { response ->
            return if (response.errorCode == 0) {
                val data = response.data
                // A null body or an empty list counts as empty, while an empty map or string still
                // becomes a success.
                val isEmpty = data == null || (data is List<*> && data.isEmpty())
                if (!isEmpty) {
                    ApiSuccessResponse(response.data!!)
                } else {
                    ApiEmptyResponse()
                }
            } else {
                // Code 3 also raises a ReloginEvent when the request was sent in the current session
                // (not before login, nor in a session since replaced); the failure is still returned
                // to the caller.
                if (response.errorCode == 3 && token != null && token == CurrentUserHelper.currentToken) {
                    EventBus.getDefault().post(ReloginEvent())
                }
                ApiFailedResponse(response.errorCode, response.errorMsg, response.data)
            }
        }.onFailure {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // error response.
            if (it is CancellationException) throw it
            return ApiErrorResponse(it)
        }
        return ApiEmptyResponse()
    }

    suspend fun <T> safeApiCall(block: suspend () -> ApiResponse<T>) = executeHttp(block)
}
