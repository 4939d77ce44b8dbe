/*
 * Carries a MineUser under "user" and an InvalidParamResponse under "invalid_values", and does not
 * extend BaseResponse.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class SetMyInfoResp(
    @SerializedName("user")
    val user: MineUser,
    @SerializedName("invalid_values")
    val mInvalidParamResponse: InvalidParamResponse
)
