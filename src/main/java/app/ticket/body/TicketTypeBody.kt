package app.ticket.body

import com.database.repository.model.body.BaseRequest
import j8.c

class TicketTypeBody : BaseRequest() {
    @field:c("ticket_type")
    private var ticketType: Int = 0
    fun setTicketType(ticketType: Int) {
        this.ticketType = ticketType
    }
}
