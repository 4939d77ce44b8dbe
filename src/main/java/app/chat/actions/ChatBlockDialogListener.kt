/*
 * Confirm handler for the chat block dialog, where the block flag tells whether the user is
 * blocked now: true sends an unblock request, false sends a block request that toasts on success.
 */
package app.chat.actions

import app.dialog.ConfirmDialog
import cb.FlowLaunchers
import app.main.CurrentUserHelper
import app.telvebex.android.ui.mian.chat.MessageActivity

// Top-level dialog listener
class ChatBlockDialogListener(
    private val block: Boolean,
    private val activity: MessageActivity
) : ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        // A true flag means the user is already blocked, so confirming unblocks.
        if (block) {
            activity.viewModel.run {
                // Without a current token no request is made in either branch.
                if (CurrentUserHelper.currentToken != null) {
                    FlowLaunchers.httpLaunch(this, { requestUnBlock() }, HttpLaunchConfigurer(this))
                }
            }
        } else {
            activity.viewModel.run {
                if (CurrentUserHelper.currentToken != null) {
                    FlowLaunchers.httpLaunch(
                        this,
                        { requestBlock() },
                        BlockHttpConfig(this, BlockSuccessToast)
                    )
                }
            }
        }
    }
}
