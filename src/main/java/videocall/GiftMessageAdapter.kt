/*
 * Shows chat messages in a RecyclerView using two row layouts. Messages with a non-empty giftIcon
 * get a gift row with icon and text, and all others get a text row that can show a translation.
 * getItemViewType picks the type, onCreateViewHolder builds the matching binding, and bindItem
 * passes each item to the holder through the shared MessageViewHolder base.
 */
package videocall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.common.BaseListAdapter
import app.countdown.setVisible
import image.loadImage
import app.ui.binding.ItemRoomChatGiftMessageLayoutBinding
import app.ui.binding.RoomChatMessageItemBinding
import com.bumptech.glide.request.RequestOptions
import com.database.repository.im.data.Message
import com.telvebex.android.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class GiftMessageAdapter(mContext: Context, list: List<Message>) :
    BaseListAdapter<Message, RecyclerView.ViewHolder>(list, mContext) {
    val logger: Logger = LoggerFactory.getLogger(GiftMessageAdapter::class.java)
    /**
     * View type codes: commonView is for text rows and hideView is for gift rows.
     */
    private val commonView: Int = 0
    val hideView: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Gift rows are bound by hand. Each required child is looked up in order, and missingId
        // tracks the current lookup so the error names the first child that was not found.
        if (viewType == hideView) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_room_chat_gift_message_layout, parent, false)
            // Id of the first required child view that is missing
            var missingId = R.id.ask_gift_view
            val askGiftView = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.ask_gift_view)
            if (askGiftView != null) {
                missingId = R.id.ll_msg
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_msg) != null) {
                    missingId = R.id.tv_raw_text
                    val tvRawText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_raw_text)
                    if (tvRawText != null) {
                        // The root is cast to LinearLayout, so the layout's root must be one.
                        // ll_msg is only checked for presence and is not kept in the binding.
                        val binding = ItemRoomChatGiftMessageLayoutBinding(view as LinearLayout, askGiftView, tvRawText)
                        return GiftMessageViewHolder(binding)
                    }
                }
            }
            // Thrown when any of the three children is missing. For example, if only tv_raw_text
            // is absent, the message names that id.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // Every view type other than hideView falls through to the text row.
        val binding = RoomChatMessageItemBinding.inflate(
            LayoutInflater.from(context), parent
        )
        return TextMessageViewHolder(binding)
    }

    /**
     * The cast holds because both holders created above extend MessageViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Message, position: Int) {
        (holder as MessageViewHolder).bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // An empty giftIcon selects the text row, so a message without an icon always renders as
        // plain text.
        val isGiftMessage = getItem(position).giftIcon.isNotEmpty()
        return if (isGiftMessage) hideView else commonView
    }

    //消息基类
    open inner class MessageViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The default bind does nothing; each subclass fills in its own views.
         */
        open fun bind(info: Message) {}
    }

    //其他消息
    inner class TextMessageViewHolder(val textBinding: RoomChatMessageItemBinding) :
        MessageViewHolder(textBinding) {
        private var requestOptions = RequestOptions().dontAnimate()
        override fun bind(info: Message) {
            textBinding.rawTextView.text = info.body
            // The bubble background depends on whether the current user sent the message.
            textBinding.messageLayout.setBackgroundResource(if (info.isSendByMe()) R.drawable.corner_chat_msg_bg_me else R.drawable.corner_chat_msg_bg)
            // Both branches set the text and visibility. A recycled holder would otherwise keep
            // the previous message's translation and divider.
            info.translatedText?.let {
                    textBinding.translatedTextView.text = it
                    textBinding.divider.setVisible(true)
                    textBinding.translatedTextView.setVisible(true)
                } ?: run {
                    textBinding.translatedTextView.text = ""
                    textBinding.divider.setVisible(false)
                    textBinding.translatedTextView.setVisible(false)
                }
        }
    }

    //礼物消息
    inner class GiftMessageViewHolder(val giftBinding: ItemRoomChatGiftMessageLayoutBinding) :
        MessageViewHolder(giftBinding) {
        private var requestOptions = RequestOptions().dontAnimate()

        override fun bind(info: Message) {
            // Each bind overwrites both the text and the icon, so a reused gift row shows only the
            // new message.
            giftBinding.tvRawText.text = info.body
            giftBinding.askGiftView.loadImage(info.giftIcon)
        }
    }
}
