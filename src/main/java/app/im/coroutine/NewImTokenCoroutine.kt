/*
 * Requests a fresh IM token from the API using the current user's token; NewImTokenCoroutine wraps
 * that call as a suspend function object.
 */
package app.im.coroutine

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.body.BaseRequest
import com.database.repository.model.request.GetNewImTokenResponse

suspend fun TIMMessager.getNewImToken() =
    this.apiService.getNewImToken(BaseRequest(CurrentUserHelper.currentToken))

class NewImTokenCoroutine : suspend () -> ApiResponse<GetNewImTokenResponse> {
    override suspend fun invoke() = TIMMessager.getNewImToken()
}
