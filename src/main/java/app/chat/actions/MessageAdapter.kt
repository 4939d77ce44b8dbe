package app.chat.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.DeepLinkHandler
import app.common.BaseListAdapter
import app.countdown.setVisible
import app.ui.binding.VideoCallMessageItemBinding
import com.database.repository.im.data.Message
import com.database.repository.im.data.TeamRichTextMessageParameter
import com.database.repository.model.request.Gift
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Chat rows: own messages on the right, received ones on the left with their translation; team
 * rich text opens its link.
 */
class MessageAdapter(mContext: Context, list: List<Message>) :
    BaseListAdapter<Message, RecyclerView.ViewHolder>(list, mContext) {
    val logger: Logger = LoggerFactory.getLogger(MessageAdapter::class.java)
    @JvmField
    var onItemLongClick: () -> Unit = {}

    val lastPosition: Int
        get() = itemCount - 1

    interface GiftClickCallback {
        fun onGiftClick(message: Message, gift: Gift)
    }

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
            binding.receiveTimeView.text = item.translatedText
            binding.root.setOnLongClickListener(MessageLongClickListener(this@MessageAdapter))
            item.getParameter(TeamRichTextMessageParameter::class.java)?.let {
                binding.tvReceiveText.setOnClickListener(RichTextClickListener(it, this, item))
            }
        }
    }
}
