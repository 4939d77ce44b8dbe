/*
 * Selects emotional status "1", then asks the view model to re-check whether saving is enabled;
 * returns true to consume the event.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileSingleSelectHandler(
    private val activity: EditProfileActivity,
) : (View) -> Boolean {

    override fun invoke(value: View): Boolean {
        activity.viewModel.emotional.postValue("1")
        activity.viewModel.refreshSaveEnabled()
        return true
    }
}
