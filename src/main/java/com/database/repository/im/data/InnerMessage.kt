/*
 * Gson model for a chat message: body, type, sender uid, timestamp and an optional parameter
 * string carrying extra data.
 */
package com.database.repository.im.data

import com.google.gson.annotations.SerializedName

data class InnerMessage(

    @SerializedName("body") var body: String,

    @SerializedName("parameter") var parameter: String? = null,

    @SerializedName("time") var time: Long,

    @SerializedName("type") var type: Int,

    @SerializedName("uid") var uid: Long,

    ) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var translator: String? = null

    /**
     * Holds gift and detection fields, while the outer parameter stays a raw string that is
     * decoded separately.
     */
    data class Parameter(

        @SerializedName("detect") var detect: Int,

        @SerializedName("detect_result") var detectResult: Int,

        @SerializedName("gift_id") var giftId: Long,

        @SerializedName("pc_girl_coins") var pcGirlCoins: Int,

        @SerializedName("price") var price: Int,

        @SerializedName("total_gift_coins") var totalGiftCoins: Int,

        @SerializedName("user_id") var uid: Long,

        @SerializedName("app_name") var appName: String,

        @SerializedName("ask_for_gift") var giftAction: String

    )
}
