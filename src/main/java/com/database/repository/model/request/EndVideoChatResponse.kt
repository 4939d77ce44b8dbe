/*
 * Maps the server's pc_end_allow flag onto needSendMsg, alongside BaseResponse fields.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class EndVideoChatResponse(
    @SerializedName("pc_end_allow")
    var needSendMsg: Boolean
) : BaseResponse()
