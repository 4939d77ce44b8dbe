/*
 * Clears a confirm dialog's cancel text by setting it to null.
 */
package videocall

import app.dialog.ConfirmDialog

object CommitDialogReset : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.cancelText = null
    }
}
