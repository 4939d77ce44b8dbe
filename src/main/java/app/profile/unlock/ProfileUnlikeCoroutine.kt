/*
 * Unlikes the viewed profile. Invoking it builds a TargetUidReq from the current token and the
 * view model user's uid. It then attaches the token through the repository and runs profileUnlike
 * inside the repository's executeHttp, returning that response.
 */
package app.profile.unlock

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.request.BaseResponse

class ProfileUnlikeCoroutine(private val viewModel: ProfileViewModel, continuation: Any?) : suspend () -> ApiResponse<BaseResponse?> {

    override suspend fun invoke(): ApiResponse<BaseResponse?> {
        val repo = viewModel.repo
        val token = CurrentUserHelper.currentToken
        val uid = viewModel.user.uid
        val request = TargetUidReq(token, uid)
        repo.attachToken(request)
        return repo.executeHttp { repo.getApiService().profileUnlike(request) }
    }
}
