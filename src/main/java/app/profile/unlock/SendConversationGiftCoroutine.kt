/*
 * Suspend call that sends a conversation gift. It puts the current user's token into the request
 * and then calls the API service's sendConversationGift.
 */
package app.profile.unlock

import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.body.SendMatchRoomGiftRequest
import com.database.repository.model.request.SendGiftResponse

internal class SendConversationGiftCoroutine(
    private val request: SendMatchRoomGiftRequest,
    private val repository: ProfileRepository,
) : suspend () -> ApiResponse<SendGiftResponse> {
    override suspend fun invoke() =
        request.run {
            // The token is read when the call runs, and it is written into the caller's request
            // object itself.
            token = CurrentUserHelper.currentToken
            repository.getApiService().sendConversationGift(this)
        }
}
