/*
 * Request body for a payment call: a token for BaseRequest, a method defaulting to "native" and an
 * optional order id.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class PayFiledRequest(
    token: String,
    @SerializedName("method")
    var method: String = "native",
    @SerializedName("order_id")
    var orderId: String? = null
) : BaseRequest(token)
