/*
 * Wraps the MineUser read from "user" and does not extend BaseResponse.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class UpdateProfilePictureResp(
    @SerializedName("user")
    val user: MineUser
)
