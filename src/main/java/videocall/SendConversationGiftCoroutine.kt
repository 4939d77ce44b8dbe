/*
 * Wraps the send-gift request as a suspend function. Each invocation puts the current user token
 * on the request, then posts it through the API service's conversation-gift call.
 */
package videocall

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.SendGiftResponse
import com.database.repository.model.body.SendMatchRoomGiftRequest

class SendConversationGiftCoroutine(
    private val request: SendMatchRoomGiftRequest,
    private val repository: VideoCallRepository
) : suspend () -> ApiResponse<SendGiftResponse> {

    override suspend fun invoke(): ApiResponse<SendGiftResponse> {
        request.token = CurrentUserHelper.currentToken
        return repository.getApiService().sendConversationGift(request)
    }
}
