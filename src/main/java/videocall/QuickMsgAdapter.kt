/*
 * Shows quick-reply text entries and gift entries in one RecyclerView and forwards taps to the two
 * callbacks given at construction. An item becomes a gift row when its gift is set and a text row
 * otherwise. View holders bind the item and attach a click listener. Both listeners ignore taps
 * within 500 ms of the last accepted tap on the same view, and they log a PC_ONE_CLICK_SEND event.
 * Text taps also obey the shared canSend flag: a send clears it and redraws every row dimmed, and
 * a runnable posted 3000 ms later restores it.
 */
package videocall

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import analytics.EventBuilder
import app.ui.binding.ItemQuickGiftBinding
import app.ui.binding.ItemQuickMsgBinding
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.database.repository.model.request.Gift
import com.database.repository.model.request.QuickMsgBean
import com.database.repository.model.request.QuickReplyMsg
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import app.common.BaseListAdapter
import app.entry.AppHolder
import image.loadImage
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.HashMap

class QuickMsgAdapter(
    mContext: Context,
    var items2: List<QuickMsgBean>,
    private val onTextSelected: (String) -> Unit,
    private val onGiftSelected: (Gift) -> Unit
) : BaseListAdapter<QuickMsgBean, RecyclerView.ViewHolder>(items2, mContext) {
    /**
     * Shared send gate for text replies. It is false for 3000 ms after each text send. Text rows
     * read it to pick their color, while gift taps only report it in the event.
     */
    var canSend = true
    private val logger: Logger = LoggerFactory.getLogger(GiftMessageAdapter::class.java)
    /**
     * View type for rows whose bean has a gift; text rows use 0.
     */
    private val giftViewType = 1

    /**
     * An item with both text and gift set is shown as a gift row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).gift != null) {
            giftViewType
        } else {
            0
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: QuickMsgBean?, position: Int) {
        // This class only ever creates GiftViewHolder or TextViewHolder, so the cast holds. A null
        // item leaves the row's previous content in place.
        val viewHolder = holder as BaseViewHolder
        val bean = item as QuickMsgBean?
        if (bean != null) {
            viewHolder.bind(bean)
        }
    }

    /**
     * Inflates and binds views by hand. A gift row needs iv_gift and tv_gift_price under a
     * LinearLayout root, and a text row needs iv_quick_msg under a FrameLayout root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == giftViewType) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_quick_gift, parent, false)
            // Tracks which required view is checked next, so the exception below names the first
            // one that was not found.
            var missingId = R.id.iv_gift
            val ivGift = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_gift)
            if (ivGift != null) {
                missingId = R.id.tv_gift_price
                val tvGiftPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_gift_price)
                if (tvGiftPrice != null) {
                    val binding = ItemQuickGiftBinding(view as LinearLayout, ivGift, tvGiftPrice)
                    return GiftViewHolder(binding)
                }
            }
            // Reached when either gift view is missing; the message carries that view's resource
            // name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_quick_msg, parent, false)
        val ivQuickMsg = ViewBindings.findChildViewById<TextView>(view, R.id.iv_quick_msg)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_quick_msg)
            )
        val textBinding = ItemQuickMsgBinding(view as FrameLayout, ivQuickMsg)
        return TextViewHolder(textBinding)
    }

    inner class GiftViewHolder(override val binding: ItemQuickGiftBinding) : BaseViewHolder(binding) {
        init {
            RequestOptions().dontAnimate()
        }

        override fun bind(info: QuickMsgBean) {
            // A bean without a gift binds nothing, so a recycled row keeps its old image, price
            // and listener.
            val gift = info.gift ?: return
            binding.ivGift.loadImage(gift.icon)
            binding.tvGiftPrice.text = gift.price.toString()
            // A new listener is set on each bind. The click timestamp lives in the root view's
            // tag, so it survives rebinding.
            binding.root.setOnClickListener(GiftClickListener(binding.root, gift, this@QuickMsgAdapter))
        }

        private inner class GiftClickListener(
            private val targetView: View,
            private val gift: Gift,
            private val adapter: QuickMsgAdapter
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                // Any exception from the event or the callback goes to Crashlytics instead of
                // leaving the click handler.
                runCatching {
                    val currentTime = System.currentTimeMillis()
                    // With no tag yet, 0 is used, so the first tap always passes.
                    val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                    val diff = currentTime - lastClickTime
                    // Debounce example: taps at 1000 ms and 1400 ms differ by 400, so the second
                    // is dropped and the tag stays 1000. A tap at 1600 differs by 600 and passes.
                    if (diff > 500L) {
                        view.setTag(R.id.click_timestamp, currentTime)
                        val params = HashMap<String, String>()
                        params["type"] = "gift"
                        params["value"] = gift.price.toString()
                        // canSend is only reported here; gift sends are not held back by it.
                        params["result"] = adapter.canSend.toString()
                        val event = EventBuilder("PC_ONE_CLICK_SEND")
                        event.putAll(params)
                        event.dispatch()
                        adapter.onGiftSelected(gift)
                    }
                }.onFailure {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }

    /**
     * Common holder type; its bind does nothing, so each row type overrides it.
     */
    open inner class BaseViewHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(info: QuickMsgBean) {

        }
    }

    inner class TextViewHolder(override val binding: ItemQuickMsgBinding) : BaseViewHolder(binding) {
        override fun bind(info: QuickMsgBean) {
            // Beans without text are skipped, leaving the recycled row's previous label and
            // listener.
            val reply = info.text ?: return
            // The row shows the reply's category, while a tap sends one of its items.
            binding.ivQuickMsg.text = reply.category
            // Rows are dimmed to white30 while sending is blocked. notifyDataSetChanged after each
            // canSend change redraws them.
            binding.ivQuickMsg.setTextColor(
                if (canSend) Color.WHITE else ContextCompat.getColor(AppHolder.mContext, R.color.white30)
            )
            binding.root.setOnClickListener(TextClickListener(binding.root, reply, this@QuickMsgAdapter))
        }

        private inner class TextClickListener(
            private val targetView: View,
            private val reply: QuickReplyMsg,
            private val adapter: QuickMsgAdapter
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                runCatching {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = view.getTag(R.id.click_timestamp) as? Long ?: 0L
                    val diff = currentTime - lastClickTime
                    // Same 500 ms debounce as gift taps, counted per row view.
                    if (diff > 500L) {
                        view.setTag(R.id.click_timestamp, currentTime)
                        val params = HashMap<String, String>()
                        params["type"] = "text"
                        params["text"] = reply.category
                        params["result"] = adapter.canSend.toString()
                        val event = EventBuilder("PC_ONE_CLICK_SEND")
                        event.putAll(params)
                        event.dispatch()
                        // A send locks all text rows: canSend goes false and every row is rebound
                        // dimmed until ResetSendRunnable runs.
                        if (adapter.canSend) {
                            adapter.canSend = false
                            adapter.notifyDataSetChanged()
                            var randomItemIndex: Int
                            // Pick a different item than last time, unless there is only one
                            do {
                                // For example, with three items and lastSendIndex 1, a draw of 1
                                // is repeated until 0 or 2 comes up. A reply with no items makes
                                // random() throw, which ends in the onFailure handler.
                                randomItemIndex = (0 until reply.items.size).random()
                            } while (randomItemIndex == reply.lastSendIndex && reply.items.size > 1)
                            adapter.onTextSelected(reply.items[randomItemIndex])
                            // Stored on the reply object, so the next tap on the same category
                            // avoids this index.
                            reply.lastSendIndex = randomItemIndex
                            // The reset is posted through the tapped view to run 3000 ms later.
                            view.postDelayed(ResetSendRunnable(adapter), 3000L)
                        }
                    }
                }.onFailure {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
        
        /**
         * Reopens sending and redraws all rows in their normal color.
         */
        private inner class ResetSendRunnable(private val adapter: QuickMsgAdapter): Runnable {
            override fun run() {
                adapter.canSend = true
                adapter.notifyDataSetChanged()
            }

        }
    }
}
