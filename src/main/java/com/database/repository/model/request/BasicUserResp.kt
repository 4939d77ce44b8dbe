/*
 * Holds a compact read-only user summary. Unlike BaseUser, it reads the id from "user_id", and
 * every field is required with no Kotlin default.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class BasicUserResp(
    @SerializedName("age")
    val age: Int,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("icon_mini")
    val iconMini: String,
    @SerializedName("im_uid")
    val imUid: String,
    @SerializedName("money")
    val money: Int,
    @SerializedName("nation")
    val nation: String,
    @SerializedName("nation_code")
    val nationCode: String,
    @SerializedName("user_id")
    val userId: Long,
)
