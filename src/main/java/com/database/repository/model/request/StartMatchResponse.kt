/*
 * Extends BaseResponse with a match token string and a MatchCost object read from "match_token"
 * and "cost".
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class StartMatchResponse(
    @SerializedName("match_token")
    val matchToken: String,
    @SerializedName("cost")
    val mCost: MatchCost
): BaseResponse()
