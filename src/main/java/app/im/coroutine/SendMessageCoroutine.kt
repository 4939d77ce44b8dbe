/*
 * Builds a private message request carrying the current user's uid and token, then sends it to the
 * sensitive-text check through executeHttp. SendMessageCoroutine wraps the same call as a suspend
 * lambda with fixed arguments.
 */
package app.im.coroutine

import app.main.CurrentUserHelper
import com.database.repository.im.data.IMPrivateMessageExtra
import com.database.repository.model.body.NewMessageSendRequest

/**
 * The server checks the text and relays it to the receiver; a rejected message stays pending.
 */
suspend fun TIMMessager.sendMessage(text: String, uid: Long, messageId: String, convId: String?, parameter: String?, type: Int) {
    // extra.uid is the current user. The uid argument goes into the request itself instead.
    val extra = IMPrivateMessageExtra().apply {
        msgType = type
        this.uid = CurrentUserHelper.getUid()
        id = messageId
        this.convId = convId
        this.parameter = parameter
    }
    val request = NewMessageSendRequest(text, type, uid, extra = extra)
    request.token = CurrentUserHelper.currentToken
    // The executeHttp result is discarded, so callers learn nothing of success or failure.
    executeHttp { checkSensitive(request) }
}

class SendMessageCoroutine(
    private val text: String, private val uid: Long, private val messageId: String,
    private val convId: String?, private val parameter: String?, private val type: Int
) : suspend () -> Unit {
    override suspend fun invoke() = TIMMessager.sendMessage(text, uid, messageId, convId, parameter, type)
}
