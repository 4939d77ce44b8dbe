/*
 * Gson-mapped command envelope holding a type string and an id string, with an InnerMessage under
 * the data key.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

data class SendCommandMessage(
    @SerializedName("type")
    var type: String,
    @SerializedName("data")
    var data: InnerMessage,
    @SerializedName("id")
    var id: String,
)
