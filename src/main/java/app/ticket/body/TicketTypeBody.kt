/*
 * Request body that adds a ticket_type integer to BaseRequest for Gson serialization. It stays 0
 * until setTicketType is called.
 */
package app.ticket.body

import com.database.repository.model.body.BaseRequest
import com.google.gson.annotations.SerializedName

class TicketTypeBody : BaseRequest() {
    @field:SerializedName("ticket_type")
    private var ticketType: Int = 0
    fun setTicketType(ticketType: Int) {
        this.ticketType = ticketType
    }
}
