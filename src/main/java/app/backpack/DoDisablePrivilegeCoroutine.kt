package app.backpack

import app.ticket.body.TicketIdBody
import app.main.CurrentUserHelper
import app.network.response.ApiResponse

/**
 * Sends the current user's token with the ticket id. The result may be null.
 */
suspend fun BackpackManager.doDisableBackpackPrivilege(ticketId: Long): ApiResponse? {
    val body = TicketIdBody().apply {
        token = CurrentUserHelper.currentToken
        this.ticketId = ticketId
    }
    return getApiService().disableBackpackPrivilege(body)
}
