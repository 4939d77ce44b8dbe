/*
 * Dialog for a gift ticket, dismissible by an outside tap or the back key. onViewCreated pulls the
 * GiftTicket parcelled under KEY_TICKET and closes itself through dismissSafely when it is
 * missing.
 */
package app.backpack

import android.os.Bundle
import android.view.View
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import app.ui.binding.DialogBackpackGiftCouponDetailBinding
import app.telvebex.android.subassembly.backpack.data.GiftTicket
import com.telvebex.android.R

/**
 * 卡券详情
 */
class GiftCouponDetailDialog : BaseDialogFragment() {

    private val binding by FragmentViewBindingLazy(this, DialogBackpackGiftCouponDetailBinding::inflate)

    private var giftTicket: GiftTicket? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_backpack_gift_coupon_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        cancelOnBack = true
        // Uses the same key as ChatBubbleDetailDialog, so callers build both dialogs' arguments
        // the same way.
        giftTicket = arguments?.getParcelable("KEY_TICKET")
        arguments?.getBoolean("is_invalid")
        if (giftTicket == null) {
            dismissSafely()
        }
    }


}
