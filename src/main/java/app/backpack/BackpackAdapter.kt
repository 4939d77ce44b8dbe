/*
 * Shows the backpack as a RecyclerView list that mixes section titles with frame or chat-bubble
 * tickets, PC coupons and gifts, choosing a layout from each wrapper's itemType.
 * onCreateViewHolder turns that type into a holder backed by a view binding. onBindViewHolder
 * first fills the holder from the wrapped ticket, then restyles it for the adapter-wide disabled
 * flag. All taps go through a debounced click helper and reach the ItemActionListener callbacks.
 * Callers fill the public items list themselves, and no notify calls are made from this class.
 */
package app.backpack

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import image.loadImage
import app.entry.AppHolder
import app.telvebex.android.subassembly.backpack.data.ChatBubbleTicket
import app.telvebex.android.subassembly.backpack.data.FrameTicket
import app.telvebex.android.subassembly.backpack.data.GiftTicket
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import app.ui.binding.BackpackFrameItemBinding
import app.ui.binding.CouponItemBinding
import app.ui.binding.FrameTextBinding
import app.ui.binding.GiftItemBinding
import resource.getColorById
import resource.getCancelBackground
import resource.getFormattedString
import resource.getStringOrEmpty
import com.bytedance.applog.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R

/**
 * The disabled flag is fixed for the adapter's lifetime and only changes styling: click listeners,
 * including onUse on action buttons, are still attached when it is true.
 */
class BackpackAdapter(
    val disabled: Boolean,

    val listener: ItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position in every callback, so callers must notify the adapter after
     * changing it.
     */
    val items = arrayListOf<ItemTicketWrapper>()

    /**
     * The wrapper's itemType becomes the view type directly: 0, 1, 2 and 4 get their own layouts
     * in onCreateViewHolder, and any other value falls back to the ticket layout.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TitleViewHolder) {
            val titleName = item.titleName
            val sizeStr = item.sizeStr
            // Shrinks the first occurrence of sizeStr inside the title to 80% size; for titleName
            // "Frames (3)" and sizeStr "(3)" the span covers indices 7 to 10.
            if (!titleName.isNullOrEmpty() && !sizeStr.isNullOrEmpty()) {
                if (titleName.contains(sizeStr)) {
                    val spannableString = SpannableString(titleName)
                    val span = RelativeSizeSpan(0.8f)
                    spannableString.setSpan(
                        span,
                        titleName.indexOf(sizeStr),
                        titleName.indexOf(sizeStr) + sizeStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.text.text = spannableString
                } else {
                    // A size string that is missing or not found in the title leaves the title
                    // unstyled.
                    holder.binding.text.text = titleName
                }
            } else {
                holder.binding.text.text = titleName
            }
        } else if (holder is TicketViewHolder) {
            // Type 5 is read as a FrameTicket and every other ticket in this holder as a
            // ChatBubbleTicket; a null ticket throws here through !!, and a ticket of another
            // class fails at the cast.
            if (item.ticket!!.ticketType == 5) {
                val extras = (item.ticket as FrameTicket).extras
                holder.binding.iconView.loadImage(extras.frameUrl)
                holder.binding.nameView.text = extras.title
                // This expired label remains only when the adapter is disabled; the enabled branch
                // below replaces it.
                holder.binding.actionView.text =
                    AppHolder.mContext.getString(R.string.string_backpack_expired)
            } else {
                val extras = (item.ticket as ChatBubbleTicket).extras
                holder.binding.iconView.loadImage(extras.msgBgUrl)
                holder.binding.nameView.text = extras.title
                holder.binding.actionView.text =
                    AppHolder.mContext.getString(R.string.string_backpack_expired)
            }
            holder.binding.actionView.setDebouncedOnClickListener { listener.onUse(item) }
        } else if (holder is CouponViewHolder) {
            val extras = (item.ticket as PcCouponTicket).extras
            holder.binding.tvName.text = extras.desc
            // Label and the ticket's preformatted expiry are joined with one space.
            holder.binding.tvExpiration.text = getStringOrEmpty(R.string.string_backpack_expirydate) + " " +
                    (item.ticket as PcCouponTicket).expiredFmtAt
            holder.binding.tvDuration.text = getFormattedString(
                R.string.countdown_mins,
                extras.minutesLen
            )
            // A discount of 20 shows as "-20%".
            holder.binding.tvDiscount.text = "-${extras.discount}%"
            holder.binding.tvAction.text = getStringOrEmpty(R.string.string_backpack_use)
            holder.binding.ivHelper.setDebouncedOnClickListener {
                listener.onHelp(item)
            }
            holder.binding.tvAction.setDebouncedOnClickListener {
                listener.onUse(item)
            }
        } else if (holder is GiftViewHolder) {
            val extras = (item.ticket as GiftTicket).extras
            holder.binding.ivIcon.loadImage(extras.giftIcon)
            holder.binding.tvName.text = extras.giftTitle
            holder.binding.tvOffPrice.text = extras.discountPrice.toString()
            holder.binding.tvOriPrice.text = extras.price.toString()
            // The gift action label is only visible when disabled, since the enabled branch hides
            // it.
            holder.binding.tvAction.text =
                AppHolder.mContext.getString(R.string.string_backpack_expired)
        }

        // Second pass: each holder type is dimmed when disabled and set back to its normal look
        // otherwise, so a recycled holder does not keep another row's styling.
        if (disabled) {
            if (holder is TicketViewHolder) {
                holder.binding.iconView.alpha = 0.1f
                holder.binding.actionView.background = ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_ads_cancel_bg)
            } else if (holder is CouponViewHolder) {
                holder.binding.tvName.setTextColor(getColorById(R.color.gray_575757))
                holder.binding.tvExpiration.setTextColor(getColorById(R.color.white30))
                holder.binding.tvDuration.alpha = 0.3f
                holder.binding.tvDiscount.setTextColor(getColorById(R.color.gray_575757))
                holder.binding.tvAction.setTextColor(getColorById(R.color.white30))
                holder.binding.tvAction.background = getCancelBackground()
                holder.binding.llTopLayout.background = getCancelBackground()
            } else if (holder is GiftViewHolder) {
                holder.binding.ivIcon.alpha = 0.1f
                holder.binding.tvAction.visibility = View.VISIBLE
                holder.binding.tvAction.background = ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_ads_cancel_bg)
            }
        } else {
            if (holder is TicketViewHolder) {
                holder.binding.iconView.alpha = 1f
                // The value is the ticket's isUsing flag, read from the same class chosen by
                // ticketType above; true gives the cancel background and the invalid text, false
                // the yellow use button.
                val expired =
                    if (item.ticket!!.ticketType == 5) (item.ticket as FrameTicket).extras.isUsing else (item.ticket as ChatBubbleTicket).extras.isUsing
                if (expired) {
                    holder.binding.actionView.background = ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_ads_cancel_bg)
                    holder.binding.actionView.text =
                        AppHolder.mContext.getString(R.string.string_backpack_invalid_new)
                } else {
                    holder.binding.actionView.background = ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_ffd500_16dp)
                    holder.binding.actionView.text =
                        AppHolder.mContext.getString(R.string.string_backpack_use)
                }
            } else if (holder is CouponViewHolder) {
                holder.binding.tvAction.background = ContextCompat.getDrawable(AppHolder.mContext, R.drawable.shape_ffd500_16dp)
                holder.binding.llTopLayout.background = ContextCompat.getDrawable(AppHolder.mContext, R.drawable.icon_pc_coupon_bg)
            } else if (holder is GiftViewHolder) {
                holder.binding.ivIcon.alpha = 1f
                holder.binding.tvAction.visibility = View.GONE
            }
        }

        // Every row, title rows included, reports a whole-row tap through onItemClick.
        holder.itemView.setDebouncedOnClickListener {
            listener.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 3 and any unlisted type inflate the same ticket layout as type 1.
        return when (viewType) {
            0 -> TitleViewHolder(
                FrameTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> TicketViewHolder(
                BackpackFrameItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            2 -> CouponViewHolder(
                CouponItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> GiftViewHolder(
                GiftItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> TicketViewHolder(
                BackpackFrameItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TitleViewHolder(
        val binding: FrameTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class TicketViewHolder(
        val binding: BackpackFrameItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class CouponViewHolder(
        val binding: CouponItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class GiftViewHolder(
        val binding: GiftItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * onItemClick gets whole-row taps, onUse the action buttons of tickets and coupons, and onHelp
     * only the coupon helper icon.
     */
    interface ItemActionListener {
        fun onItemClick(item: ItemTicketWrapper)

        fun onUse(item: ItemTicketWrapper)

        fun onHelp(item: ItemTicketWrapper)
    }
}

// Ignores clicks within 500 ms of the previous one and reports failures to Crashlytics.
private inline fun View.setDebouncedOnClickListener(crossinline action: () -> Unit) {
    // Tracker.onClick runs on every tap, including taps the debounce then drops.
    setOnClickListener { view ->
        Tracker.onClick(view)
        runCatching {
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted time is kept in a view tag, so it survives rebinding of a recycled
            // view; with no tag yet the comparison is against 0 and the first tap always passes.
            val lastClick = view.getTag(R.id.click_timestamp) as? Long
            // The gap must exceed 500 ms: after a tap at 1000, taps at 1400 and 1500 are dropped
            // and one at 1600 runs.
            if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                // The timestamp is stored before action runs, so an action that throws still
                // blocks taps for the next 500 ms.
                view.setTag(R.id.click_timestamp, currentTimeMillis)
                action()
            }
        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
