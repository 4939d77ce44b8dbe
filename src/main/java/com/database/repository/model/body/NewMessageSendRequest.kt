/*
 * Outgoing message body; recipientUid and messageType are sent as target_uid and target_type, and
 * extra has no SerializedName, so it keeps its own name.
 */
package com.database.repository.model.body

import com.database.repository.im.data.IMPrivateMessageExtra
import com.google.gson.annotations.SerializedName

data class NewMessageSendRequest(
    @SerializedName("text") var text: String? = "",
    @SerializedName("type") var type: Int = 0,
    @SerializedName("target_uid") var recipientUid: Long = 0,
    @SerializedName("target_type") var messageType: Int = 0,
    @SerializedName("message_unread") var messageUnread: Int = 1,
    var extra: IMPrivateMessageExtra? = null,
) : BaseRequest()
