/*
 * Extends BaseResponse with three call strings, where JSON "media_key" and "room_id" land in
 * channelKey and channelName, and with a nullable pcgMomentoType that is null when its key is
 * absent.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class StartVideoCallResponse(
    @SerializedName("media_key")
    val channelKey: String,
    @SerializedName("room_id")
    val channelName: String,
    @SerializedName("accept_path")
    val acceptPath: String,
    @SerializedName("pcg_momento_type")
    val pcgMomentoType: Int?=null
) : BaseResponse()
