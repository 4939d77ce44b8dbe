/*
 * Fetches the current user's block list. An extension builds a token-bearing request, attaches the
 * token through the view model's lazily created repository, and runs the call through executeHttp.
 * BlackListLoadCoroutine wraps that extension as a suspend function object.
 */
package settings

import app.main.CurrentUserHelper
import app.profile.unlock.BlackListCoroutine
import app.network.response.ApiResponse
import com.database.repository.model.body.BaseRequest
import com.database.repository.model.request.BasicUserListResp

internal suspend fun BlackListViewModel.loadBlackList() = BaseRequest(CurrentUserHelper.currentToken)
    .let { request ->
        val profileRepository = repository.value
        profileRepository.attachToken(request)
        profileRepository.executeHttp(BlackListCoroutine(profileRepository, request)::invoke)
    }

class BlackListLoadCoroutine(private val viewModel: BlackListViewModel, continuation: Any?) : suspend () -> ApiResponse<BasicUserListResp?> {
    override suspend fun invoke() = viewModel.loadBlackList()
}
