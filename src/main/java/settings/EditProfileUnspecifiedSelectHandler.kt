/*
 * Works like the single-status handler but posts code "2", the unspecified status, before
 * re-checking whether saving is enabled.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileUnspecifiedSelectHandler(
    private val activity: EditProfileActivity,
) : (View) -> Boolean {

    override fun invoke(value: View): Boolean {
        activity.viewModel.emotional.postValue("2")
        activity.viewModel.refreshSaveEnabled()
        return true
    }
}
