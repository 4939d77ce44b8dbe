/*
 * Unblocks one user by sending the current token and that user's id to the repository's
 * unblockUser. BlackListRemoveAccountCoroutine packages this call, with its view model and target,
 * as a suspend function object.
 */
package settings

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.request.BaseResponse
import com.database.repository.model.request.BasicUserResp

internal suspend fun BlackListViewModel.removeAccount(resp: BasicUserResp) = repository.value
    .unblockUser(TargetUidReq(CurrentUserHelper.currentToken, resp.userId))

class BlackListRemoveAccountCoroutine(private val viewModel: BlackListViewModel, private val resp: BasicUserResp, continuation: Any?) :
    suspend () -> ApiResponse<BaseResponse?> {
    override suspend fun invoke() = viewModel.removeAccount(resp)
}
