package app.chat.actions

import app.main.CurrentUserHelper
import app.network.response.ApiSuccessResponse
import app.profile.unlock.SendConversationGiftCoroutine
import com.database.repository.model.body.SendMatchRoomGiftRequest
import com.database.repository.model.request.Gift
import com.database.repository.model.request.SendGiftResponse

/**
 * Function: Send a gift to the chat partner and update the coin balance on success.
 * Output: None.
 */
suspend fun MessageViewModel.sendGift(gift: Gift) {
    val request = SendMatchRoomGiftRequest()
    request.giftId = gift.id
    request.targetUid = user.uid
    request.source = "chat"
    // Ask gifts are sent with reason ASK and all others with SEND.
    request.sendReason = if (gift.isAsk) SendMatchRoomGiftRequest.SendReasonType.ASK
    else SendMatchRoomGiftRequest.SendReasonType.SEND
    // reset() runs after id and isAsk were copied into the request, so the request keeps those
    // values.
    gift.reset()
    logger.debug("sendGift : request = {}", request)
    val result = api.safeCall(SendConversationGiftCoroutine(request, api, null))
    if (result is ApiSuccessResponse<*>) {
        // The cast assumes a success payload is always a SendGiftResponse.
        val money = (result.data as SendGiftResponse).money
        CurrentUserHelper.updateMoney(money, false)
        // giftSent is posted only on success, and a failure leaves the balance untouched.
        giftSent.postValue(gift)
    }
}
