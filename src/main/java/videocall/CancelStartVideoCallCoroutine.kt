package videocall

import app.main.CurrentUserHelper
import com.database.repository.model.body.StartVideoCallRequest

class CancelStartVideoCallCoroutine(
    private val request: StartVideoCallRequest,
    private val repository: VideoCallRepository
) : suspend () -> Any {

    /**
     * The current user's token overwrites any token already in the request.
     */
    override suspend fun invoke(): Any {
        request.token = CurrentUserHelper.currentToken
        return repository.getApiService().cancelStartVideoCall(request)
    }
}
