/*
 * Requests the backpack ticket list for the given type with the current user's token and hands the
 * raw ApiResponse back without interpreting it.
 */
package app.backpack

import app.ticket.body.TicketTypeBody
import app.main.CurrentUserHelper
import app.network.response.ApiResponse
import app.ticket.body.BackpackListResponse

suspend fun BackpackManager.getBackpackList(type: Int): ApiResponse<BackpackListResponse?> {
    val body = TicketTypeBody().apply {
        setTicketType(type)
        token = CurrentUserHelper.currentToken
    }
    return apiService.getBackpackList(body)
}
