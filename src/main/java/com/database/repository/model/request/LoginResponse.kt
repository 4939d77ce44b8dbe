/*
 * Parses the login reply: completion flag, whether the account is new, any reward granted and the
 * user; toString leaves out the reward.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("is_complete")
    var isComplete: Boolean = false

    @SerializedName("is_new_registration")
    var isNewRegistration: Boolean = false
        /**
         * Only Gson reflection or this class can set it; other callers can only read it.
         */
        private set

    /**
     * 本次登录是否赠送奖励
     */
    @SerializedName("reward")
    var reward: Reward? = null

    @SerializedName("user")
    var user: MineUser? = null

    override fun toString(): String {
        return "LoginResponse(isComplete=$isComplete, getCurrentUserResponse=$user, isNewRegistration=$isNewRegistration)"
    }
}
