package com.database.repository.im.data

import j8.c

data class InnerMessage(

    @c("body") var body: String,

    @c("parameter") var parameter: String? = null,

    @c("time") var time: Long,

    @c("type") var type: Int,

    @c("uid") var uid: Long,

    ) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var translator: String? = null

    /**
     * No defaults and no nullable fields, so all nine values are required.
     */
    data class Parameter(

        @c("detect") var detect: Int,

        @c("detect_result") var detectResult: Int,

        @c("gift_id") var giftId: Long,

        @c("pc_girl_coins") var pcGirlCoins: Int,

        @c("price") var price: Int,

        @c("total_gift_coins") var totalGiftCoins: Int,

        @c("user_id") var uid: Long,

        @c("app_name") var appName: String,

        @c("ask_for_gift") var giftAction: String

    )
}
