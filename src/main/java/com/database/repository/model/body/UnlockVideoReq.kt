/*
 * Request body naming the media id to unlock, which stays null until set.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class UnlockVideoReq : BaseRequest() {
    @SerializedName("media_id")
    var mediaId: Int? = null
}
