/*
 * Wraps the continue-private-call request as a suspend function. Each invocation first overwrites
 * the request's token with the current user token, then returns the API service's response for
 * that request.
 */
package videocall

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.ContinuePrivateCallResponse
import com.database.repository.model.body.ContinuePrivateCallRequest

class ContinuePrivateCallCoroutine(
    private val request: ContinuePrivateCallRequest,
    private val repository: VideoCallRepository
) : suspend () -> ApiResponse<ContinuePrivateCallResponse> {

    override suspend fun invoke(): ApiResponse<ContinuePrivateCallResponse> {
        request.token = CurrentUserHelper.currentToken
        return repository.getApiService().continuePrivateCall(request)
    }
}
