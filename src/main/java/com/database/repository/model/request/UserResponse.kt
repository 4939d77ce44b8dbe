/*
 * Gson holder of the "user" object, which is left null when the key is absent.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user") val user: User?
)
