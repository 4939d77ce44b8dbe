/*
 * Handles confirmation of the profile block dialog by launching a request through the profile view
 * model. The isLike flag picks the branch. True launches unblockRequest with HttpLaunchConfigurer.
 * False launches requestBlock with RequestBlockConfigurer and BlockSuccessToast.
 */
package app.profile.unlock

import app.dialog.ConfirmDialog
import app.main.CurrentUserHelper
import app.telvebex.android.ui.profile.ProfileActivity
import cb.httpLaunch

class BlockDialogListener(
    private val isLike: Boolean,
    private val activity: ProfileActivity
) : ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        if (isLike) {
            activity.viewModel.run {
                // Without a current token no request is launched, so confirming does nothing.
                if (CurrentUserHelper.currentToken != null) {
                    httpLaunch(
                        { unblockRequest() },
                        HttpLaunchConfigurer(this)
                    )
                }
            }

        } else {
            activity.viewModel.run {
                if (CurrentUserHelper.currentToken != null) {
                    httpLaunch(
                        { requestBlock() },
                        RequestBlockConfigurer(this,BlockSuccessToast)
                    )
                }
            }
        }
    }

}
