package app.ticket.body

import com.database.repository.model.body.BaseRequest
import j8.c

class TicketIdBody : BaseRequest() {
    @field:c("ticket_id")
    private var ticketId: Long = 0
    fun setTicketId(ticketId: Long) {
        this.ticketId = ticketId
    }
}
