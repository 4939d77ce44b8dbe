/*
 * Extends BaseResponse with the Conversation object read from the "conversation" key.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class UnlockConvResponse(
    @SerializedName("conversation") val conversation: Conversation
) : BaseResponse()
