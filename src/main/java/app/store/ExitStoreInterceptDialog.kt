/*
 * A dialog shown when the user leaves the store. Its source, avatarUrl and rejectAction are set
 * from outside before the view is built. At view creation it centres the window, wires the close
 * and recharge buttons to the reject and accept listeners, picks a description text from the
 * source, loads the avatar and sends a PAID_TO_KEEP_SHOW event.
 */
package app.store

import analytics.EventBuilder
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.entry.EnterSource
import app.ui.binding.DialogExitStoreInterceptBinding
import com.telvebex.android.R
import image.ImageLoader
import app.dialog.BaseDialogFragment
import app.observers.FragmentViewBindingLazy
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ExitStoreInterceptDialog : BaseDialogFragment() {
    var logger: Logger = LoggerFactory.getLogger(ExitStoreInterceptDialog::class.java)
    /**
     * Read in onViewCreated and in both click listeners, so it must be set before the dialog is
     * shown.
     */
    var source: String = ""
    var avatarUrl: String = ""
    /**
     * Invoked only by the close icon's listener, never by the recharge button.
     */
    var rejectAction: (() -> Unit)? = null

    override fun getLayoutResId() = R.layout.dialog_exit_store_intercept
    val binding: DialogExitStoreInterceptBinding by FragmentViewBindingLazy(
        this,
        DialogExitStoreInterceptBinding::inflate
    )
    override fun getRootView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window is null-checked, so gravity is applied only when a dialog window exists.
        dialogWindow?.setGravity(Gravity.CENTER)
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(ClickRejectListener(binding.ivClose, this))
        // Several sources share one text: both recommend cards use the waterfalls text, and both
        // like sources use the like text. An empty or unknown source falls back to the swipe text.
        val descTxtId: Int = when (source) {
            EnterSource.SwipeEnterSource.tag -> R.string.retain_pop_text_wipe
            EnterSource.RecommendPopularCardEnterSource.tag -> R.string.retain_pop_text_waterfalls
            EnterSource.RecommendNewCardEnterSource.tag -> R.string.retain_pop_text_waterfalls
            EnterSource.ProfileVideoCallEnterSource.tag -> R.string.retain_pop_text_profile
            EnterSource.LikeEnterSource.tag -> R.string.retain_pop_text_like
            EnterSource.LikeMeEnterSource.tag -> R.string.retain_pop_text_like
            EnterSource.ConvoPcEnterSource.tag -> R.string.retain_pop_text_chat
            EnterSource.ReceivePcEnterSource.tag -> R.string.retain_pop_text_call
            EnterSource.PcRoomTopEnterSource.tag -> R.string.retain_pop_text_pc
            else -> R.string.retain_pop_text_wipe
        }
        binding.tvDesc.setText(descTxtId)
        ImageLoader.loadImage(binding.iconAvatar, avatarUrl)
        binding.tvRecharge.setOnClickListener(ClickAcceptListener(binding.tvRecharge, this))

        // Sent on every view creation, so a recreated view reports the dialog as shown again.
        EventBuilder("PAID_TO_KEEP_SHOW").apply {
            put("source", source)
        }.dispatch()
    }
}
