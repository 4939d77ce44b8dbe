/*
 * Sends a gift to the profiled user. It builds the request from the gift, runs it through the
 * repository's executeHttp, and on success updates the balance and publishes the gift.
 */
package app.profile.unlock

import app.main.CurrentUserHelper
import app.network.response.ApiSuccessResponse
import com.database.repository.model.body.SendMatchRoomGiftRequest
import com.database.repository.model.request.Gift
import com.database.repository.model.request.SendGiftResponse

internal class SendGiftCoroutine(
    private val gift: Gift,
    private val viewModel: ProfileViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val request = SendMatchRoomGiftRequest().apply {
            setGiftId(gift.id)
            setTargetUid(viewModel.user.uid)
            setSource("chat")
            // An asked-for gift is sent with reason ASK, and every other gift with reason SEND.
            setSendReason(
                if (gift.isAsk) SendMatchRoomGiftRequest.SendReasonType.ASK else SendMatchRoomGiftRequest.SendReasonType.SEND)
        }
        // The gift's fields are read into the request above before reset is called on it.
        gift.reset()
        viewModel.logger.debug("sendGift : request = {}", request)
        val repository = viewModel.repo
        val response = repository.executeHttp(SendConversationGiftCoroutine(request, repository))
        // Any response that is not a success leaves the balance and giftLiveData unchanged.
        if (response is ApiSuccessResponse) {
            // 获取钻石余额
            CurrentUserHelper.updateMoney((response.data as SendGiftResponse).money, false)
            // postValue can be called off the main thread, and observers get the gift object that
            // was just sent.
            viewModel.giftLiveData.postValue(gift)
        }
    }
}
