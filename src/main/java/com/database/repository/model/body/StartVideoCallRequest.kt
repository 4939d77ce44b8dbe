/*
 * Request body for starting a video call, where the target uid is 0 and the pc type is the default
 * 0 until the caller sets them.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

class StartVideoCallRequest : BaseRequest(), PcType {

    @SerializedName("target_uid")
    var targetUid = 0L

    @SerializedName("pc_type")
    var pcType = PcType.PC_TYPE_DEFAULT

    @SerializedName("coupon_id")
    var couponId: String? = null

    @SerializedName("room_id")
    var roomId:String? = null

    /**
     * Has no SerializedName annotation, so Gson uses the field name status as its JSON key.
     */
    var status:Int? = null

    @SerializedName("source")
    var source: String? = null
}
