/*
 * Stateless singleton that sets a ConfirmDialog's cancelText to null, the same change
 * ClearCommitDialogAction makes.
 */
package videocall

import app.dialog.ConfirmDialog

object ResetCommitDialogAction : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.apply {
            cancelText = null
        }
    }
}
