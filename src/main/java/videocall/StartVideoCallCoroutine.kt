/*
 * Writes the current user's token into the request, changing the caller's object, then sends it
 * through the repository's API service to start a call.
 */
package videocall

import app.main.CurrentUserHelper
import com.database.repository.model.body.StartVideoCallRequest

suspend fun startVideoCallCoroutine(
    request: StartVideoCallRequest,
    repository: VideoCallRepository
) = run {
    request.token = CurrentUserHelper.currentToken
    repository.getApiService().startVideoCall(request)
}
