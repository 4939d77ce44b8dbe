/*
 * Gson model for a command with a type, an id and data kept as a raw string.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

data class CommandMessage(
    @SerializedName("type") var type: String,
    @SerializedName("data") var data: String,
    @SerializedName("id") var id: String,
)
