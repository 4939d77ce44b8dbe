package videocall

import app.main.CurrentUserHelper
import com.database.repository.model.body.EndVideoCallRequest

class EndVideoChatCoroutine(
    private val request: EndVideoCallRequest,
    private val repository: VideoCallRepository
) : suspend () -> Any {

    /**
     * The current user's token overwrites any token already in the request.
     */
    override suspend fun invoke(): Any {
        request.token = CurrentUserHelper.currentToken
        return repository.getApiService().endVideoChat(request)
    }
}
