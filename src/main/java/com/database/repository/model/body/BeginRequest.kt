/*
 * Gson body that pairs a room id with a target user id.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class BeginRequest(
    @SerializedName("room_id")
    var roomId: String?,
    @SerializedName("target_uid")
    var targetUid: Long?,
) : BaseRequest()
