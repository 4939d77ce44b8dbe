/*
 * Gson model for a gift request: image, ticket id and gift id, which defaults to zero.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

class AskGiftParameter {

    @SerializedName("img")
    var img: String? = null

    @SerializedName("ticket_id")
    var ticketId: String? = null

    @SerializedName("gift_id")
    var giftId: Long = 0

}
