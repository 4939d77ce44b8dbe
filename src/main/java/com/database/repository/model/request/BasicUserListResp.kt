/*
 * Wraps the JSON "list" array of BasicUserResp entries.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class BasicUserListResp(
    @SerializedName("list")
    val list: List<BasicUserResp>
)
