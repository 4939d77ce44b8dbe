/*
 * Describes another user with both follow directions; the JSON id maps to userId, and both flags
 * default to false in Kotlin constructor calls.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class FollowUser(
    @SerializedName("id")
    var userId: Long,
    @SerializedName("is_my_follow")
    var isMyFollow: Boolean = false,
    @SerializedName("is_follow_me")
    var isFollowMe: Boolean = false,
    @SerializedName("user")
    var userInfo: User
)
