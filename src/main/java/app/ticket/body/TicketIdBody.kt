/*
 * Request body that adds a ticket_id field to BaseRequest for Gson serialization. It stays 0 until
 * setTicketId is called.
 */
package app.ticket.body

import com.database.repository.model.body.BaseRequest
import com.google.gson.annotations.SerializedName

class TicketIdBody : BaseRequest() {
    @field:SerializedName("ticket_id")
    private var ticketId: Long = 0
    fun setTicketId(ticketId: Long) {
        this.ticketId = ticketId
    }
}
