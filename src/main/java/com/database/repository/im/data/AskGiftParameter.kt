package com.database.repository.im.data

import j8.c

/**
 * Fields stay null, and giftId 0, unless set after construction.
 */
class AskGiftParameter {

    @c("img")
    var img: String? = null

    @c("ticket_id")
    var ticketId: String? = null

    @c("gift_id")
    var giftId: Long = 0

}
