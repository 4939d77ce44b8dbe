package app.chat.actions

import com.database.repository.im.data.Message

/**
 * Function: Log whether a message update succeeded.
 * Output: None.
 */
class MessageUpdateLogger(private val owner: MessageAdapter, private val message: Message) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // This only logs, so a false result triggers no retry or rollback.
        owner.logger.debug("update message $it ${message.body}")
    }
}
