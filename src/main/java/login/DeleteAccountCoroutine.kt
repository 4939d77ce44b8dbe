/*
 * Schedules account deletion through the repository's API service. It is offered both as a suspend
 * function and as a suspend lambda object that holds the repository and request until invoked.
 */
package login

import app.network.response.ApiResponse
import com.database.repository.model.body.ScheduleDeleteAccountReq
import com.database.repository.model.request.BaseResponse

suspend fun deleteAccount(
    loginRepository: LoginRepository,
    request: ScheduleDeleteAccountReq
): Any? {
    return loginRepository.apiService.scheduleDeleteAccount(request)
}

class DeleteAccountCoroutine(private val loginRepository: LoginRepository, private val request: ScheduleDeleteAccountReq) :
    suspend () -> ApiResponse<BaseResponse> {
    override suspend fun invoke() = loginRepository.apiService.scheduleDeleteAccount(request)
}
