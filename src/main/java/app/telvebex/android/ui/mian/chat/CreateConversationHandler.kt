/*
 * Handles a create-conversation response. It stores the new conversation id on the MessageActivity
 * before registering its listener, adds the conversation to ConversationService, and then passes
 * it on to the callback.
 */
package app.telvebex.android.ui.mian.chat

import com.database.repository.model.request.Conversation
import com.database.repository.model.request.CreateConversationResponse
import app.system.ConversationService

class CreateConversationHandler(
    private val activity: MessageActivity,
    private val callback: (Conversation) -> Unit
) : (CreateConversationResponse) -> Unit {

    override fun invoke(result: CreateConversationResponse) {
        activity.convId = result.conversation.convId
        activity.registerConvListener()
        ConversationService.instance.addConversation(result.conversation)
        callback(result.conversation)
    }
}
