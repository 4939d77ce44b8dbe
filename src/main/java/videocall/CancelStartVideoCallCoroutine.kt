/*
 * Builds the suspend call that cancels a pending video-call start. Each invocation puts the
 * current user token on the request, then sends it through the repository's API service.
 */
package videocall

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.BaseResponse
import com.database.repository.model.body.StartVideoCallRequest

class CancelStartVideoCallCoroutine(
    private val request: StartVideoCallRequest,
    private val repository: VideoCallRepository
) : suspend () -> ApiResponse<BaseResponse?> {

    override suspend fun invoke(): ApiResponse<BaseResponse?> {
        request.token = CurrentUserHelper.currentToken
        return repository.getApiService().cancelStartVideoCall(request)
    }
}
