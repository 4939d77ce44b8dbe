/*
 * Stateless singleton that configures a ConfirmDialog by setting its cancelText to null.
 */
package videocall

import app.dialog.ConfirmDialog

object ClearCommitDialogAction : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.apply {
            cancelText = null
        }
    }
}
