/*
 * Confirming the dialog sends the view model's deleteConv request; on success the local
 * conversation is removed and the chat screen closes.
 */
package app.chat.actions

import app.dialog.ConfirmDialog
import cb.FlowLaunchers
import app.telvebex.android.ui.mian.chat.MessageActivity

class BlockClickListener(private val activity: MessageActivity) : ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        activity.viewModel.run {
            FlowLaunchers.httpLaunch(this, { deleteConv() }, DeleteHttpConfig(this,DeleteConvAndFinish(activity)))
        }
    }

}
