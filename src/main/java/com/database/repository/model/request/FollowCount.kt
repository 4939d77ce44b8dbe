/*
 * Holds follower and following counts, which arrive as strings; only followMeCount can be
 * reassigned.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class FollowCount(
    @SerializedName("follow_me_count")
    var followMeCount: String,
    @SerializedName("my_follow_count")
    val myFollowCount: String
)
