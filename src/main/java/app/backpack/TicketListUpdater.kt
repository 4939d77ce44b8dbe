/*
 * Observes the fragment's ticket LiveData and rebuilds the adapter rows. It keeps coupons, frames
 * and chat bubbles whose invalid flag matches the fragment's and sorts them into coupon, frame and
 * bubble sections, each preceded by a header row with its count. It then replaces the adapter's
 * items and shows listHeader only when nothing remains. Ticket types other than 1, 5 and 6, gifts
 * included, are dropped.
 */
package app.backpack

import android.view.View
import app.telvebex.android.subassembly.backpack.data.BaseTicket
import com.telvebex.android.R
import app.entry.AppHolder

class TicketListUpdater(private val fragment: BackpackListFragment) :
    (List<BaseTicket>) -> Unit {
    override fun invoke(tickets: List<BaseTicket>) {
        val list = arrayListOf<ItemTicketWrapper>()
        val giftList = arrayListOf<ItemTicketWrapper>()
        val infoList = arrayListOf<ItemTicketWrapper>()
        val couponList = arrayListOf<ItemTicketWrapper>()
        val others = arrayListOf<ItemTicketWrapper>()
        for (ticket in tickets) {
            when (ticket.ticketType) {
                1 -> {
                    val name = AppHolder.mContext.getString(R.string.string_pccoupon)
                    val item = ItemTicketWrapper(name, ticket)
                    // Together the two branches add a coupon only when its invalid flag equals the
                    // fragment's, the same test the frame and bubble branch uses.
                    if (fragment.isInvalid && ticket.isInvalid) {
                        couponList.add(item)
                    } else if (!fragment.isInvalid && !ticket.isInvalid) {
                        couponList.add(item)
                    }
                }
                // Frames (5) and chat bubbles (6) are ticket rows (view type 1), kept by the same
                // invalid-flag rule as coupons.
                5, 6 -> {
                    val name = AppHolder.mContext.getString(if (ticket.ticketType == 5) R.string.string_avatar_frame else R.string.string_backpak_chatbubbles)
                    val item = ItemTicketWrapper(name, ticket).apply { itemType = 1 }
                    if (fragment.isInvalid == ticket.isInvalid) {
                        (if (ticket.ticketType == 5) infoList else others).add(item)
                    }
                }
            }
        }
        if (couponList.isNotEmpty()) {
            val size = couponList.size
            // For example, three kept coupons give a header titled with the coupon name plus "
            // (3)", followed by the three coupon rows.
            val name = "${AppHolder.mContext.getString(R.string.string_pccoupon)} ($size)"
            list.add(ItemTicketWrapper(name, "($size)"))
            list.addAll(couponList)
        }
        // Frames come before chat bubbles, and an empty section gets no header.
        for (section in listOf(infoList, others)) {
            if (section.isNotEmpty()) {
                // The title comes from the section's first item; for example, two frames give the
                // frame name plus " (2)".
                list.add(ItemTicketWrapper("${section[0].titleName} (${section.size})", "(${section.size})"))
                list.addAll(section)
            }
        }
        if (list.isEmpty()) {
            fragment.viewBinding.listHeader.setVisibility(View.VISIBLE)
        } else {
            fragment.viewBinding.listHeader.setVisibility(View.GONE)
        }
        val adapter = fragment.adapter
        // If the adapter is not set yet, the rebuilt list is discarded.
        if (adapter != null) {
            adapter.items.clear()
            adapter.items.addAll(list)
            // The whole list is replaced, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }
}
