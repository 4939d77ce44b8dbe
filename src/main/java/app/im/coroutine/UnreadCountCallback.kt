/*
 * After the IM SDK returns the conversation for a received message, updates or creates the cached
 * conversation and posts the new unread total.
 */
package app.im.coroutine

import com.database.repository.model.request.Conversation
import app.system.ConversationService
import com.database.repository.im.data.Message
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import event.ConversationUpdateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Stores the received message and the IM unread count on its conversation, then posts the new total.
 */
class UnreadCountCallback(private val message: Message) : V2TIMValueCallback<V2TIMConversation> {
    override fun onSuccess(conversation: V2TIMConversation) {
        (ConversationService.conversationCache[message.convId]
            ?: Conversation().apply { convId = message.convId; userId = message.senderUid }).let {
            it.lastMessage = message
            // The unread count is taken from the IM SDK, not counted locally.
            it.unreadCount = conversation.unreadCount
            ConversationService.addConversation(it)
        }
        // The event is posted after addConversation so that the total includes this conversation.
        EventBus.getDefault().post(ConversationUpdateEvent(ConversationService.totalUnreadCount))
    }

    /**
     * On failure the error is only logged; the cache is not updated and no event is posted.
     */
    override fun onError(code: Int, desc: String?) {
        TIMMessager.logger.debug("getConversation error {} {}", code, desc)
    }
}
