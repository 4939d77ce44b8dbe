/*
 * Holds one user id, which Gson reads and writes under the JSON key "id".
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class UserId(
    @SerializedName("id")
    var userId: Long,
)
