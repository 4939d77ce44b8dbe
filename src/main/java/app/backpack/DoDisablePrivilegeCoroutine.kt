/*
 * Builds a ticket-id request carrying the current user's token and sends it to the disable
 * endpoint, returning the raw ApiResponse for the caller to branch on.
 */
package app.backpack

import app.ticket.body.TicketIdBody
import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import com.database.repository.model.request.BaseResponse

suspend fun BackpackManager.doDisableBackpackPrivilege(ticketId: Long): ApiResponse<BaseResponse?> {
    val body = TicketIdBody().apply {
        token = CurrentUserHelper.currentToken
        setTicketId(ticketId)
    }
    return apiService.disableBackpackPrivilege(body)
}
