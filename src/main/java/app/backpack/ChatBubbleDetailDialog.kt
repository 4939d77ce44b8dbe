/*
 * Dialog for a chat bubble ticket, dismissible by an outside tap or the back key. onViewCreated
 * reads the ticket parcelled under KEY_TICKET and closes itself through dismissSafely when the
 * arguments are absent or hold no ticket.
 */
package app.backpack

import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogBackpackBubbleDetailBinding
import app.telvebex.android.subassembly.backpack.data.ChatBubbleTicket
import com.telvebex.android.R

class ChatBubbleDetailDialog : BaseDialogFragment() {

    private val binding by FragmentViewBindingLazy(this, DialogBackpackBubbleDetailBinding::inflate)
    private var chatBubbleTicket: ChatBubbleTicket? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_backpack_bubble_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true
        cancelOnBack = true

        // Callers must set arguments before showing; without them the ticket stays null.
        chatBubbleTicket = arguments?.getParcelable("KEY_TICKET")
        arguments?.getBoolean("is_invalid")

        if (chatBubbleTicket == null) {
            dismissSafely()
        }
    }

}
