/*
 * Keeps the backpack list as raw JSON objects and converts them to typed tickets only when
 * getTickets is called.
 */
package app.ticket.body

import app.telvebex.android.subassembly.backpack.data.BaseTicket
import app.telvebex.android.subassembly.backpack.data.ChatBubbleTicket
import app.telvebex.android.subassembly.backpack.data.FrameTicket
import app.telvebex.android.subassembly.backpack.data.GiftTicket
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Each ticket's "type" picks its class: 1 coupon, 3 gift, 5 frame, 6 chat bubble.
 */
class BackpackListResponse(
    @SerializedName("list") val list: List<JsonObject>? = null
) {
    /**
     * A null list gives an empty result. An item with no type, or with a type not listed here, is
     * parsed as a plain BaseTicket, and a new Gson is created for each item.
     */
    fun getTickets(): List<BaseTicket> = list.orEmpty().map {
        val type = when (it.get("type")?.asInt) {
            1 -> PcCouponTicket::class.java
            3 -> GiftTicket::class.java
            5 -> FrameTicket::class.java
            6 -> ChatBubbleTicket::class.java
            else -> BaseTicket::class.java
        }
        Gson().fromJson(it, type)
    }
}
