/*
 * Sends a gift to the conversation partner through the API, attaching the current token inside the
 * request block. On a success response it stores the returned coin balance and posts the gift to
 * giftLiveData so the screen can show it.
 */
package app.chat.actions

import app.main.CurrentUserHelper
import app.network.response.ApiSuccessResponse
import com.database.repository.model.body.SendMatchRoomGiftRequest
import com.database.repository.model.request.Gift
import com.database.repository.model.request.SendGiftResponse

/**
 * Function: Send a gift to the chat partner and update the coin balance on success.
 * Output: None.
 */
suspend fun MessageViewModel.sendGift(gift: Gift) {
    val request = SendMatchRoomGiftRequest()
    request.setGiftId(gift.id)
    request.setTargetUid(user.uid)
    request.setSource("chat")
    request.setSendReason(if (gift.isAsk) SendMatchRoomGiftRequest.SendReasonType.ASK
    else SendMatchRoomGiftRequest.SendReasonType.SEND)
    // The id and the ask flag are read into the request before this reset, so resetting the gift
    // does not change what is sent.
    gift.reset()
    logger.debug("sendGift : request = {}", request)
    val result = apiProvider.executeHttp {
        request.token = CurrentUserHelper.currentToken
        apiProvider.getApiService().sendConversationGift(request)
    }
    if (result is ApiSuccessResponse<*>) {
        val money = (result.data as SendGiftResponse).money
        CurrentUserHelper.updateMoney(money, false)
        giftLiveData.postValue(gift)
    }
}
