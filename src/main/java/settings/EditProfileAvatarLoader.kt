/*
 * Loads an observed image reference, which may be null, into the editor's avatar view through
 * loadImage.
 */
package settings

import app.telvebex.android.ui.setting.EditProfileActivity
import image.loadImage

internal class EditProfileAvatarLoader(
    private val activity: EditProfileActivity,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        activity.binding.avatarView.loadImage(value)
    }
}
