/*
 * Function object that, when invoked, suspends on repository.restoreAccountCall with the stored
 * token, which may be null, and returns its ApiResponse.
 */
package login

import app.network.response.ApiResponse
import com.database.repository.model.request.BaseResponse

class RestoreAccountCoroutine(private val token: String?, private val repository: LoginRepository, continuation: Any?) :
    suspend () -> ApiResponse<BaseResponse> {
    override suspend fun invoke() = repository.restoreAccountCall(token)
}
