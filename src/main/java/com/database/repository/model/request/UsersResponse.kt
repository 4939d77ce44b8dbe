/*
 * Gson holder of the "users" array; though declared non-null, it can be null when the key is
 * missing.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class UsersResponse(
    @SerializedName("users") val users: List<User>
)
