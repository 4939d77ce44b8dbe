/*
 * Handles a successful conversation unlock. It sends an analytics event with the user's uid and
 * unlock price, stores the conversation id before registering the listener, and adds the
 * conversation to ConversationService. It then dismisses the unlock dialog, lowers the local
 * balance, and hides the chat-now bar.
 */
package app.telvebex.android.ui.mian.chat

import android.view.View
import analytics.EventBuilder
import com.database.repository.model.request.UnlockConvResponse
import app.system.ConversationService
import app.main.CurrentUserHelper

class UnlockSuccessHandler(
    private val activity: MessageActivity
) : (UnlockConvResponse) -> Unit {

    override fun invoke(result: UnlockConvResponse) {
        val event = EventBuilder("UNLOCK_CHAT_SUCCESS")
        event.put("pcg_uid", activity.user.uid.toString())
        event.put("cost_coins", activity.user.unlockConvPrice.toString())
        event.dispatch()
        activity.convId = result.conversation.convId
        activity.registerConvListener()
        ConversationService.instance.addConversation(result.conversation)
        activity.unlockDialog?.dismissSafely()
        // The balance is worked out locally as current minus price; for example, 100 coins with a
        // price of 30 becomes 70.
        CurrentUserHelper.updateMoney(CurrentUserHelper.getMoney() - activity.user.unlockConvPrice, false)
        activity.binding.flChatNow.visibility = View.GONE
    }
}
