/*
 * When the confirm dialog is confirmed, runs the activity's superOnBackPressed so that back
 * navigation goes ahead.
 */
package settings

import app.dialog.ConfirmDialog
import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileDialogCallback(
    private val activity: EditProfileActivity,
) : ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        activity.superOnBackPressed()
    }
}
