/*
 * Shows chat messages in a RecyclerView. Every row is inflated as a text holder, and bindItem
 * passes each InnerMessage to its holder's bind. Messages from the current user get their own
 * bubble background, and the translation row appears only when the message carries a translation.
 * New messages are appended to the end of the shared items list through addMessage.
 */
package app.match.discovery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.database.repository.DataBaseAppContext
import com.database.repository.im.data.InnerMessage
import com.telvebex.android.R

import app.common.BaseListAdapter
import app.countdown.setVisible

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import app.ui.binding.RoomChatMessageItemBinding

/**
 * 聊天消息列表 Adapter（RecyclerView）。
 */
class ChatMessageAdapter(
    context: Context,
    listData: MutableList<InnerMessage>
) : BaseListAdapter<InnerMessage, RecyclerView.ViewHolder>(listData, context) {
    private val logger: Logger = LoggerFactory.getLogger(ChatMessageAdapter::class.java)

    internal inner class TextMessageViewHolder(private val itemBinding: RoomChatMessageItemBinding) :
        MessageViewHolder(itemBinding) {
        private val options: com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions().dontAnimate()

        override fun bind(info: InnerMessage) {
            itemBinding.rawTextView.text = info.body
            // Compares the message uid with the stored uid to choose the own-message bubble or the
            // peer bubble.
            itemBinding.messageLayout.setBackgroundResource(
                if (info.uid == DataBaseAppContext.uid) {
                    R.drawable.corner_chat_msg_bg_me
                } else {
                    R.drawable.corner_chat_msg_bg
                }
            )
            if (null != info.translator) {
                itemBinding.translatedTextView.text = info.translator
                itemBinding.divider.setVisible(true)
                itemBinding.translatedTextView.setVisible(true)
            } else {
                // The text is cleared and the views hidden because holders are recycled; without
                // this, a reused row would keep the previous message's translation.
                itemBinding.translatedTextView.text = ""
                itemBinding.divider.setVisible(false)
                itemBinding.translatedTextView.setVisible(false)
            }
        }
    }

    /**
     * Base holder whose bind does nothing. bindItem casts every holder to this type, which works
     * because onCreateViewHolder only creates TextMessageViewHolder.
     */
    internal open inner class MessageViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(info: InnerMessage) {
        }
    }

    /**
     * viewType is ignored, so every row uses the same text message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextMessageViewHolder(
            RoomChatMessageItemBinding.inflate(
                LayoutInflater.from(
                    this.context
                ), parent
            )
        )
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, info: InnerMessage, position: Int) {
        (holder as MessageViewHolder).bind(info)
    }

    /**
     * Returns the index of the last item, or -1 when the list is empty.
     */
    fun lastPosition(): Int {
        return items.size - 1
    }

    fun addMessage(item: InnerMessage) {
        items.add(item)
        // Notifies only the new last index, so RecyclerView inserts one row instead of rebinding
        // the whole list.
        notifyItemInserted(items.size - 1)
    }
}
