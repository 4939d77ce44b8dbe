package app.profile.unlock

import app.main.CurrentUserHelper
import com.database.repository.model.body.SendMatchRoomGiftRequest

internal class SendConversationGiftCoroutine(
    private val request: SendMatchRoomGiftRequest,
    private val repository: ProfileRepository,
) : suspend () -> Any? {
    override suspend fun invoke() =
        request.run {
            // The current token is written onto the passed request itself just before sending.
            token = CurrentUserHelper.currentToken
            repository.apiService.sendConversationGift(this)
        }
}
