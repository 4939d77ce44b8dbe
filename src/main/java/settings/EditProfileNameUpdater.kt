/*
 * Copies an observed name into the input and hides the invalid-name tip, but only when the name
 * differs from the current text, so equal text causes no redundant setText.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileNameUpdater(
    private val activity: EditProfileActivity,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        if (value != activity.binding.inputView.text.toString()) {
            activity.binding.inputView.setText(value)
            activity.binding.invalidNameTipsView.visibility = View.GONE
        }
    }
}
