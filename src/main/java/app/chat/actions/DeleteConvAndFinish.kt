/*
 * Returns the action run after the server deletes the conversation: it drops the local copy of the
 * conversation with this user and closes the activity.
 */
package app.chat.actions

import app.system.ConversationService
import app.telvebex.android.ui.mian.chat.MessageActivity

// Top-level function for anonymous object
fun DeleteConvAndFinish(activity: MessageActivity): () -> Unit {
    return {
        // 删除与该用户的会话后关闭页面
        val service = ConversationService.instance
        val uid = activity.user.uid
        // Only the first conversation with this uid is removed, and breaking right after the
        // removal stops iteration over the changed list.
        for (conversation in ConversationService.conversations) {
            if (conversation.userId != uid) {
                continue
            }
            ConversationService.conversations.remove(conversation)
            ConversationService.conversationBox?.remove(conversation)
            service.notifyChanged()
            break
        }
        // The activity finishes even when no conversation matched.
        activity.finish()
    }
}
