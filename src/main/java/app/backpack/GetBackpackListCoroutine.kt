package app.backpack

import app.ticket.body.TicketTypeBody
import app.main.CurrentUserHelper
import app.network.response.ApiResponse

/**
 * Requests tickets of one type for the current user's token.
 */
suspend fun BackpackManager.getBackpackList(type: Int): ApiResponse? {
    val body = TicketTypeBody().apply {
        ticketType = type
        token = CurrentUserHelper.currentToken
    }
    return getApiService().getBackpackList(body)
}
