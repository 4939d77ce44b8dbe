/*
 * Private target user and source fields, serialized as target_uid and source.
 */
package com.database.repository.model.body

import com.google.gson.annotations.SerializedName

data class CreatNewConversationRequest(
    @SerializedName("target_uid") private var mTargetId: Long,
    @SerializedName("source") private var source: String
) : BaseRequest()
