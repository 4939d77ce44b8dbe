/*
 * Wraps the conversation the server returns after creating one, alongside BaseResponse fields.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class CreateConversationResponse(
    @SerializedName("conversation") val conversation: Conversation
)  : BaseResponse()
