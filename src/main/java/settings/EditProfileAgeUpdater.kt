/*
 * Writes an observed age into the profile editor's age field as text.
 */
package settings

import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileAgeUpdater(
    private val activity: EditProfileActivity,
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        activity.binding.userAgeView.setText(value.toString())
    }
}
