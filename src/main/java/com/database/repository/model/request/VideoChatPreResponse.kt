/*
 * Gson holder of the "conversation" object, which is null when that key is missing.
 */
package com.database.repository.model.request

import com.google.gson.annotations.SerializedName

data class VideoChatPreResponse(
    @SerializedName("conversation") val conversation: Conversation?
)
