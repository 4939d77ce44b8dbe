/*
 * After a gift is sent, shows it in the gift display view and appends a chat message with the
 * localized success text and the gift icon. It then removes the items matching the gift's id from
 * the quick message list.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity
import resource.getFormattedString
import com.database.repository.im.data.Message
import com.database.repository.model.request.Gift
import com.telvebex.android.R

class GiftRemovalAction(val activity: VideoCallActivity) : (Gift) -> Unit {
    override fun invoke(gift: Gift) {
        activity.binding.callPanel.giftDisplayView.showGift(gift, activity)
        // A gift with a null icon adds no chat message. Only a non-empty giftIcon makes the
        // adapter draw a gift row.
        gift.icon?.let { icon ->
            val text = getFormattedString(R.string.send_gift_success, gift.getLocTitle())
            val info = Message(body = text).apply {
                this.giftIcon = icon
            }
            activity.appendMessage(info)
        }
        activity.quickMsgAdapter?.run {
            // GiftIdMatcher(gift.id) is the removal predicate. notifyDataSetChanged then redraws
            // the whole list, since several items may have been removed.
            items.removeAll(GiftIdMatcher(gift.id))
            notifyDataSetChanged()
        }
    }
}
