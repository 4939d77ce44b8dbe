/*
 * Sends a gift to the user in the view model's call config through the repository. On success it
 * updates the stored balance, posts the gift to giftLiveData and adds its id to items.
 */
package videocall

import app.main.CurrentUserHelper
import app.telvebex.android.ui.videocall.VideoCallViewModel
import com.database.repository.model.body.SendMatchRoomGiftRequest
import com.database.repository.model.request.Gift
import com.database.repository.model.request.SendGiftResponse
import app.network.response.ApiSuccessResponse

suspend fun sendGiftCoroutine(gift: Gift, viewModel: VideoCallViewModel) {
    val sendMatchRoomGiftRequest = SendMatchRoomGiftRequest()
    sendMatchRoomGiftRequest.setGiftId(gift.id)
    sendMatchRoomGiftRequest.setTargetUid(viewModel.config.uid)
    sendMatchRoomGiftRequest.setSendReason(if (gift.isAsk) SendMatchRoomGiftRequest.SendReasonType.ASK else SendMatchRoomGiftRequest.SendReasonType.SEND)
    // The request has already taken the gift's id and ask flag when reset runs.
    gift.reset()
    viewModel.logger.debug("sendGift : request = {}", sendMatchRoomGiftRequest)
    val repository = viewModel.repository
    repository.executeHttp(SendConversationGiftCoroutine(sendMatchRoomGiftRequest, repository)).let { httpResponse ->
        if (httpResponse is ApiSuccessResponse) {
            // The cast throws if the success payload is not a SendGiftResponse.
            val sendGiftResponse = httpResponse.response as SendGiftResponse
            CurrentUserHelper.updateMoney(sendGiftResponse.money, false)
            viewModel.giftLiveData.postValue(gift)
            viewModel.items.add(gift.id)
        }
    }
}
