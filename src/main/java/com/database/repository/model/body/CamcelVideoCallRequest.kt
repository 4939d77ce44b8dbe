/*
 * Body with a target user, a room and a status; status has no SerializedName, so Gson writes it
 * under its field name.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class CamcelVideoCallRequest : BaseRequest(), PcType {

    @SerializedName("target_uid")
    var targetUid: Long = 0

    var status: Int? = null

    @SerializedName("room_id")
    var roomId: String? = null
}
