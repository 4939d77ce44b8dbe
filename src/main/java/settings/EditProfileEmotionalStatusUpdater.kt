/*
 * Maps the stored emotional-status code to display text: "1" shows the single string, "2" the
 * unspecified string, and any other value, including null, clears the field.
 */
package settings

import app.telvebex.android.ui.setting.EditProfileActivity
import com.telvebex.android.R

internal class EditProfileEmotionalStatusUpdater(
    private val activity: EditProfileActivity,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        when (value) {
            "1" -> activity.binding.emotionalStateView.setText(R.string.me_emotional_pop_single)
            "2" -> activity.binding.emotionalStateView.setText(R.string.me_emotional_pop_unspecified)
            else -> activity.binding.emotionalStateView.setText("")
        }
    }
}
