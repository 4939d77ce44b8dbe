/*
 * Sends the account deletion request through the view model's LoginRepository, which is created on
 * first access to apiService.value. The extension wraps the repository and request in
 * login.DeleteAccountCoroutine and returns what executeHttp yields.
 */
package app.ui.listener

import com.database.repository.model.body.ScheduleDeleteAccountReq
import app.network.response.ApiResponse
import com.database.repository.model.request.BaseResponse

suspend fun DeleteAccountViewModel.deleteAccountCoroutine(api: ScheduleDeleteAccountReq): ApiResponse<BaseResponse> {
    val repo = apiService.value
    return repo.executeHttp(login.DeleteAccountCoroutine(repo, api))
}

class DeleteAccountCoroutine(private val viewModel: DeleteAccountViewModel, private val api: ScheduleDeleteAccountReq, continuation: Any?) :
    suspend () -> ApiResponse<BaseResponse> {
    /**
     * Calling this object suspends on the extension above, using the request given at
     * construction.
     */
    override suspend fun invoke() = viewModel.deleteAccountCoroutine(api)
}
