/*
 * Gson-mapped response body carrying the current sub product id, VIP and reward timing, the reward
 * amount, the offered PrimeProduct list and a validity window, on top of BaseResponse.
 */
package app.telvebex.android.repository.model

import com.database.repository.model.request.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetAllDetailsResponse(
    @SerializedName("current_sub_product_id")
    val subProductId: String,
    @SerializedName("vip_end_at")
    val vipEndAt: Long,
    @SerializedName("reward_countdown")
    val rewardCountDown: Long,
    @SerializedName("reward_amount")
    val rewardAmount: Int,
    @SerializedName("product_list")
    val productList: List<PrimeProduct>,
    @SerializedName("validity_start_at")
    val validityStartAt: String,
    @SerializedName("validity_end_at")
    val validityEndAt: String,
    @SerializedName("reward_next_at_ts")
    val rewardNextAtTs: Long
) : BaseResponse()
