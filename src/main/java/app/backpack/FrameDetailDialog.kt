/*
 * Dialog for one frame ticket, built from dialog_backpack_frame_detail; onViewCreated reads the
 * ticket and invalid flag from the "KEY_TICKET" and "is_invalid" arguments and closes the dialog
 * when no ticket came.
 */
package app.backpack

import android.os.Bundle
import android.view.View
import app.telvebex.android.subassembly.backpack.data.FrameTicket
import app.ui.binding.DialogBackpackFrameDetailBinding
import com.telvebex.android.R
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy

@Suppress("MemberVisibilityCanBePrivate")
class FrameDetailDialog : BaseDialogFragment() {
    /**
     * Null until onViewCreated, and any value set from outside is overwritten there.
     */
    var frameTicket: FrameTicket? = null
    private val binding: DialogBackpackFrameDetailBinding by FragmentViewBindingLazy(this, DialogBackpackFrameDetailBinding::inflate)
    // 是否为失效头像框
    private var isInvalid = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)

        // 获取参数
        frameTicket = arguments?.getParcelable<FrameTicket>("KEY_TICKET") as? FrameTicket
        // Missing arguments or a missing key both give false.
        isInvalid = arguments?.getBoolean("is_invalid") ?: false

        if (frameTicket == null) {
            dismissSafely()
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_backpack_frame_detail
}
