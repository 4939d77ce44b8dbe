/*
 * Request body that sends a message's text with its type, recipient uid and message id, optionally
 * with an IMPrivateMessageExtra, on top of BaseRequest.
 */
package app.telvebex.android.repository.model

import com.database.repository.im.data.IMPrivateMessageExtra
import com.database.repository.model.body.BaseRequest

import com.google.gson.annotations.SerializedName

data class SensitiveRequest(
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("recipient_uid")
    var recipientUid: Long = 0L,
    @SerializedName("message_type")
    var messageType: Int = 0,
    @SerializedName("message_id")
    var messageId: String = "",
    var extra: IMPrivateMessageExtra? = null
) : BaseRequest()
