/*
 * Handles the adapter's three row actions. A click opens a detail dialog for gift (3), frame (5)
 * or chat bubble (6) tickets, passing the ticket and the fragment's invalid flag. Help shows a
 * discount tip for coupons (1). Use either opens the main screen for a coupon or switches a frame
 * or chat bubble on or off through BackpackManager. Each cast relies on ticketType matching the
 * ticket's concrete class, and a mismatch throws ClassCastException.
 */
package app.backpack

import android.os.Bundle
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.subassembly.backpack.data.ChatBubbleTicket
import app.telvebex.android.subassembly.backpack.data.FrameTicket
import app.telvebex.android.subassembly.backpack.data.GiftTicket
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import app.telvebex.android.ui.mian.MainActivity
import com.blankj.utilcode.util.ToastUtils
import com.telvebex.android.R
import app.dialog.ConfirmDialog
import resource.getFormattedString
import videocall.VideoUtils

class TicketClickListener(private val fragment: BackpackListFragment) :
    BackpackAdapter.ItemActionListener {
    override fun onItemClick(itemData: ItemTicketWrapper) {
        // Other types, including coupons, do nothing on click; the three branches differ only in
        // the cast and the dialog class.
        when (itemData.ticket?.ticketType) {
            3 -> {
                val ticket = itemData.ticket as GiftTicket
                val fromInvalid = fragment.isInvalid
                val detailDialog = GiftCouponDetailDialog()
                val bundle = Bundle()
                bundle.putParcelable("KEY_TICKET", ticket)
                bundle.putBoolean("is_invalid", fromInvalid)
                detailDialog.arguments = bundle
                detailDialog.showSafely(fragment.childFragmentManager)
            }
            5 -> {
                val ticket = itemData.ticket as FrameTicket
                val fromInvalid = fragment.isInvalid
                val detailDialog = FrameDetailDialog()
                val bundle = Bundle()
                bundle.putParcelable("KEY_TICKET", ticket)
                bundle.putBoolean("is_invalid", fromInvalid)
                detailDialog.arguments = bundle
                detailDialog.showSafely(fragment.childFragmentManager)
            }
            6 -> {
                val ticket = itemData.ticket as ChatBubbleTicket
                val fromInvalid = fragment.isInvalid
                val detailDialog = ChatBubbleDetailDialog()
                val bundle = Bundle()
                bundle.putParcelable("KEY_TICKET", ticket)
                bundle.putBoolean("is_invalid", fromInvalid)
                detailDialog.arguments = bundle
                detailDialog.showSafely(fragment.childFragmentManager)
            }
        }
    }

    override fun onHelp(itemData: ItemTicketWrapper) {
        // Help is acted on only for coupon tickets.
        if (itemData.ticket?.ticketType == 1) {
            val ticket = itemData.ticket as PcCouponTicket
            ConfirmDialog().apply {
                // The discount from the coupon's extras is formatted into the tip text.
                setDescText(getFormattedString(R.string.string_pccoupon_tips, ticket.extras.discount))
                cancelText = null
                callback = CouponTipDialogListener()
                showSafely(fragment.childFragmentManager)
            }
        }
    }

    override fun onUse(itemData: ItemTicketWrapper) {
        // When the fragment lists invalid tickets, every use action is ignored.
        if (!fragment.isInvalid) {
            when (itemData.ticket?.ticketType) {
                1 -> {
                    // While VideoUtils.enabled is true, using a coupon only shows a toast.
                    if (VideoUtils.enabled) {
                        ToastUtils.c(R.string.pc_other_features_limit_toast)
                    } else {
                        val builder = ActivityIntentBuilder()
                        builder.putExtra("TARGET", "waterfall")
                        builder.targetClass = MainActivity::class.java
                        builder.startFromFragment(fragment)
                        // Finishes the hosting activity after MainActivity is started with TARGET
                        // set to "waterfall".
                        fragment.activity?.finish()
                    }
                }
                6 -> {
                    val ticket = itemData.ticket as ChatBubbleTicket
                    // isUsing decides the direction: a bubble in use is disabled, otherwise
                    // enabled; 6 is the type the coroutine refreshes on success.
                    if (ticket.extras.isUsing) {
                        val ticketId = ticket.ticketId
                        // Posting true first shows the loading dialog; the launched coroutine
                        // posts false only if the request fails.
                        BackpackManager.isRefreshing.postValue(true)
                        BackpackManager.disableBackpackPrivilege(6, ticketId)
                    } else {
                        val ticketId = ticket.ticketId
                        BackpackManager.isRefreshing.postValue(true)
                        BackpackManager.enableBackpackPrivilege(6, ticketId)
                    }
                }
                5 -> {
                    val ticket = itemData.ticket as FrameTicket
                    // Same toggle as the chat bubble branch, with type 5 for frames.
                    if (ticket.extras.isUsing) {
                        val ticketId = ticket.ticketId
                        BackpackManager.isRefreshing.postValue(true)
                        BackpackManager.disableBackpackPrivilege(5, ticketId)
                    } else {
                        val ticketId = ticket.ticketId
                        BackpackManager.isRefreshing.postValue(true)
                        BackpackManager.enableBackpackPrivilege(5, ticketId)
                    }
                }

            }
        }
    }
}
