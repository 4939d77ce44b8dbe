/*
 * Gson-mapped video item with an id, source and cover URLs, and an unlock flag that stays null
 * when its key is absent.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class MediaVideo {
    @SerializedName("media_id")
    var mediaId: Int? = null

    @SerializedName("origin_url")
    var originUrl: String = ""

    @SerializedName("cover_url")
    var coverUrl: String = ""

    @SerializedName("unlock")
    var unlock: Boolean? = null
}
