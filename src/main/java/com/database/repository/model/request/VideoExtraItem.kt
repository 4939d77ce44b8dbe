/*
 * Gson model of one extra video entry, with an id, cover and url strings, and two boolean flags.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class VideoExtraItem {
    @SerializedName("id") var id: Int = 0
    @SerializedName("cover") var cover: String? = null
    @SerializedName("url") var url: String? = null
    @SerializedName("is_secret") var isSecret: Boolean = false
    /**
     * Parsed as a JSON boolean; a numeric value in the JSON makes Gson fail.
     */
    @SerializedName("unlock_type") var unlockType: Boolean = false
}
