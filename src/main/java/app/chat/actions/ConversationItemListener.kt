/*
 * Callbacks list rows use to report taps on a conversation, its avatar, or the push-ad row.
 */
package app.chat.actions

import com.database.repository.model.request.Conversation

interface ConversationItemListener {

    fun onConversationClick(convy: Conversation)

    fun onAvatarClick(convy: Conversation)

    /**
     * 点打底消息
     */
    fun onPushAdsClick()

}
