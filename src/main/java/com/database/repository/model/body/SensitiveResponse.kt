/*
 * Response to a sensitive-content check, where pass defaults to false and messageId defaults to
 * null.
 */
package com.database.repository.model.body

import com.database.repository.model.request.BaseResponse

import com.google.gson.annotations.SerializedName

data class SensitiveResponse(
    @SerializedName("pass")
    var pass:Boolean = false,
    @SerializedName("message_id")
    var messageId:String? = null,
) : BaseResponse()
