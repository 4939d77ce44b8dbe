/*
 * Logs out through the repository's API service, either as a suspend function or as a suspend
 * lambda object that holds the repository and request until invoked.
 */
package login

import app.network.response.ApiResponse
import com.database.repository.model.body.BaseRequest
import com.database.repository.model.request.BaseResponse

suspend fun logOut(loginRepository: LoginRepository, request: BaseRequest): Any? {
    return loginRepository.apiService.logOut(request)
}

class LogOutCoroutine(private val loginRepository: LoginRepository, private val request: BaseRequest, continuation: Any?) :
    suspend () -> ApiResponse<BaseResponse> {
    override suspend fun invoke() = loginRepository.apiService.logOut(request)
}
