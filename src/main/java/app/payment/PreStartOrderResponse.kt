/*
 * Gson-mapped reply to starting an order, with an order id, a redirect URL and a private ext
 * string.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PreStartOrderResponse(
    @SerializedName("ext")
    private val ext: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
)
