/*
 * Gson maps the JSON keys "value" and "status" onto these two integer properties.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class ProfileVideoPaid(
    @SerializedName("value")
    var value: Int,
    @SerializedName("status")
    var status: Int
)
