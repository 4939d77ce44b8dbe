/*
 * Asks the repository to extend a private call and applies the outcome. The request carries the
 * config's room, target and pc type, the elapsed call seconds, and a coupon id only when a ticket
 * exists and is not invalid. On success, lastEventTime is set 60 s ahead and the returned money is
 * stored. Error code 14 becomes the NOT_ENOUGH_GEM_FOR_CALL notice, and any other failure or
 * response becomes a descriptive Notice.
 */
package app.telvebex.android.ui.videocall

import com.database.repository.model.body.ContinuePrivateCallRequest
import com.database.repository.model.request.ContinuePrivateCallResponse
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.main.CurrentUserHelper
import util.TimeUtils

internal class RenewCoroutine(private val viewModel: VideoCallViewModel) {
    suspend operator fun invoke() {
        val req = ContinuePrivateCallRequest()
        val connectedAt = viewModel.connectedAtMillis
        // Whole seconds since connection, truncated; 0 while connectedAtMillis is unset. E.g.
        // connected 90 500 ms ago gives 90.
        val duration =
            if (connectedAt != 0L) (TimeUtils.now() - connectedAt) / 1000L else 0L
        viewModel.pcCouponTicket?.takeUnless { it.isInvalid }?.let {
            req.setCouponId(it.ticketId)
        }
        req.setDuration(duration)
        req.setRoomId(viewModel.config.roomId)
        req.setTargetUid(viewModel.config.uid)
        req.setPcType(viewModel.config.pcType)
        when (val apiResponse = viewModel.repository.continuePrivateCall(req)) {
            is ApiSuccessResponse -> {
                viewModel.lastEventTime = TimeUtils.now() + 60_000L
                val money = (apiResponse.response as ContinuePrivateCallResponse).money
                CurrentUserHelper.updateMoney(money, false)
            }

            is ApiFailedResponse -> {
                if (apiResponse.errorCode == 14)
                    viewModel.dispatchState(VideoCallEvent.Notice("NOT_ENOUGH_GEM_FOR_CALL"))
                else {
                    viewModel.dispatchState(VideoCallEvent.Notice("Renew ApiFailedResponse ${apiResponse.errorCode}"))
                }
            }

            else -> {
                viewModel.dispatchState(VideoCallEvent.Notice("Renew else"))
            }
        }

    }
}
