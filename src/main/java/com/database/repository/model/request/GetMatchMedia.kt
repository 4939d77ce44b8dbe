/*
 * Holds a match video URL and talent flag, defaulting to an empty string and false.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

class GetMatchMedia {

    @SerializedName("video_url")
    var videoUrl: String = ""

    @SerializedName("is_talent")
    var isTalent:Boolean = false
}
