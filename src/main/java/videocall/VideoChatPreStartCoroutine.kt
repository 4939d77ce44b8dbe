/*
 * Writes the current token into the request, then sends it to videoChatPre through the
 * repository's API service.
 */
package videocall

import app.main.CurrentUserHelper
import com.database.repository.model.body.VideoChatRequest

suspend fun videoChatPreStartCoroutine(
    request: VideoChatRequest,
    repository: VideoCallRepository
) = run {
    request.token = CurrentUserHelper.currentToken
    repository.getApiService().videoChatPre(request)
}
