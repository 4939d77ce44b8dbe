/*
 * Handles incoming messages of msgType 1 only. A message from the current match user is added to
 * the panel. Any other sender, including when there is no match user, makes the fragment clear
 * caches for that sender.
 */
package app.match.discovery

import com.database.repository.im.data.Message
import kotlin.jvm.internal.Lambda

class IncomingMessageHandler(private val fragment: DiscoveryFragment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val message = p0 as Message
        if (message.msgType == 1) {
            val chatting = fragment.viewModel.matchUser
            if (chatting != null && message.senderUid == chatting.uid) {
                fragment.viewManger.addMessage(message)
            } else {
                fragment.clearUserCaches(message.senderUid)
            }
        }
        return Unit
    }
}
