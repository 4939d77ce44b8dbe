/*
 * Three Long money amounts, free, monthly and general, deserialized from JSON by Gson.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class MatchCost(
    @SerializedName("money_free") val free: Long,
    @SerializedName("money_monthly") val monthly: Long,
    @SerializedName("money") val money: Long,
)
