/*
 * Wraps the end-video-call request as a suspend function. It sets the current user token on the
 * request before asking the API service to end the chat.
 */
package videocall

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.EndVideoChatResponse
import com.database.repository.model.body.EndVideoCallRequest

class EndVideoChatCoroutine(
    private val request: EndVideoCallRequest,
    private val repository: VideoCallRepository
) : suspend () -> ApiResponse<EndVideoChatResponse?> {

    override suspend fun invoke(): ApiResponse<EndVideoChatResponse?> {
        request.token = CurrentUserHelper.currentToken
        return repository.getApiService().endVideoChat(request)
    }
}
