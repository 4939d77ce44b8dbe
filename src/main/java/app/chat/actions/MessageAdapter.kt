/*
 * Binds every chat message through one view holder type whose layout holds both a sent and a
 * received row, and shows only the one that applies. Holders are reused, so each bind first clears
 * the previous click listener and any extra answer or animation views before adding its own. The
 * click action is chosen by message type and routed to the hosting MessageActivity, the voice
 * player, the gift lookup or the deep link handler.
 */
package app.chat.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner.DeepLinkHandler
import app.common.BaseListAdapter
import app.countdown.setVisible
import app.main.VoicePlayer
import app.ui.binding.VideoCallMessageItemBinding
import app.telvebex.android.ui.mian.chat.MessageActivity
import com.airbnb.lottie.LottieAnimationView
import com.database.repository.im.data.AskGiftParameter
import com.database.repository.im.data.Message
import com.database.repository.im.data.TeamRichTextMessageParameter
import com.database.repository.model.request.Gift
import gift.GiftHelper
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Chat rows: own messages on the right, received ones on the left with their translation; team
 * rich text opens its link, a question card (media type 6) lists its answers, an ask-gift (10002)
 * sends the asked gift, a voice message (76/5) plays, a photo or video (76) opens in the screen's
 * media view.
 */
class MessageAdapter(mContext: Context, list: List<Message>) :
    BaseListAdapter<Message, RecyclerView.ViewHolder>(list, mContext) {
    val logger: Logger = LoggerFactory.getLogger(MessageAdapter::class.java)
    @JvmField
    var onItemLongClick: () -> Unit = {}

    /**
     * Index of the last row; it is -1 when the list is empty.
     */
    val lastPosition: Int
        get() = itemCount - 1

    interface GiftClickCallback {
        fun onGiftClick(message: Message, gift: Gift)
    }

    /**
     * There is one holder type for all rows, and viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RichTextViewHolder(VideoCallMessageItemBinding.inflate(LayoutInflater.from(context), parent))

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Message, position: Int) {
        (holder as RichTextViewHolder).bind(item)
    }

    inner class RichTextViewHolder(val binding: VideoCallMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        val onRichTextClick: (TeamRichTextMessageParameter, Long) -> Unit = { richText, _ ->
            DeepLinkHandler.handleUrl(richText.jumpUrl!!)
        }

        fun bind(item: Message) {
            val mine = item.isSendByMe()
            binding.llSendMsg.setVisible(mine)
            binding.llReceiveMsg.setVisible(!mine)
            binding.tvSendText.text = item.body
            binding.tvReceiveText.text = item.body
            // The received row's second text line shows the translated text.
            binding.receiveTimeView.text = item.translatedText
            binding.root.setOnLongClickListener(MessageLongClickListener(this@MessageAdapter))
            binding.tvReceiveText.setOnClickListener(null)
            // Keeps the first two children of the received row and removes whatever views an
            // earlier bind appended after them.
            binding.llReceiveMsg.removeViews(2, binding.llReceiveMsg.childCount - 2)
            // The adapter has to live inside MessageActivity, because this cast throws anywhere
            // else.
            val activity = context as MessageActivity
            // Only type 76 messages are read as media. For any other type, media is null and the
            // branches fall through to the ask-gift and rich text checks.
            val media = if (item.msgType == 76) item.getMediaMessageParameter() else null
            if (media?.messageType == 6) {
                // Answers are split on the pipe character. For example, "Yes|No" adds two rows,
                // and tapping "No" reports index 1. The rows are disabled once the card has been
                // clicked.
                media.answer?.split("|")?.forEachIndexed { index, answer ->
                    binding.llReceiveMsg.addView(TextView(context).apply {
                        text = answer
                        isEnabled = !media.isClick
                        setOnClickListener { activity.answer(item, index) }
                    })
                }
            } else if (media?.messageType == 5) {
                // The Lottie view is added to the row so the voice player can animate it while the
                // audio plays.
                val animation = LottieAnimationView(context).also { binding.llReceiveMsg.addView(it) }
                binding.tvReceiveText.setOnClickListener { VoicePlayer.InstanceHolder.instance.togglePlay(animation, media.audioUrl) }
            } else if (media != null) {
                binding.tvReceiveText.setOnClickListener { activity.showMedia(item) }
            } else if (item.msgType == 10002) {
                item.getParameter(AskGiftParameter::class.java)?.let { GiftHelper.giftsById[it.giftId] }?.let {
                    binding.tvReceiveText.setOnClickListener(DebouncedClickListener(binding.tvReceiveText, activity, item, it))
                }
            } else item.getParameter(TeamRichTextMessageParameter::class.java)?.let {
                binding.tvReceiveText.setOnClickListener(RichTextClickListener(it, this, item))
            }
        }
    }
}
