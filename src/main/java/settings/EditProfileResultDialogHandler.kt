/*
 * Reacts to a numeric result code from the profile editor. A code of 1 shows an OK-only dialog
 * with the me_photo_illegal message, 3 only hides loading, and 5 hides loading and shows the
 * invalid-name tip. Other values and null do nothing.
 */
package settings

import android.view.View
import app.dialog.ConfirmDialog
import app.telvebex.android.ui.setting.EditProfileActivity
import com.telvebex.android.R

internal class EditProfileResultDialogHandler(
    private val activity: EditProfileActivity,
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        when (value) {
            1 -> {
                val dialog = ConfirmDialog()
                dialog.setMsgTextRes(R.string.me_photo_illegal)
                dialog.setConfirmTextRes(R.string.string_ok)
                dialog.cancelText = null
                dialog.showSafely(activity.supportFragmentManager)
            }

            3 -> activity.dismissLoading()
            5 -> {
                activity.dismissLoading()
                activity.binding.invalidNameTipsView.visibility = View.VISIBLE
            }
        }
    }
}
