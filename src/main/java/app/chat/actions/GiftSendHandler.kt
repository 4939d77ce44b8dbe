package app.chat.actions

import app.telvebex.android.ui.mian.chat.MessageActivity
import com.database.repository.model.request.Gift

/**
 * Function: Pass the selected gift to the gift view of the chat screen.
 * Output: None.
 */
class GiftSendHandler(private val activity: MessageActivity) : (Gift) -> Unit {
    /**
     * Each call hands the gift to the activity's gift view, with nothing filtered or queued.
     */
    override fun invoke(gift: Gift) {
        activity.binding.giftView.showGift(gift, activity)
    }
}
