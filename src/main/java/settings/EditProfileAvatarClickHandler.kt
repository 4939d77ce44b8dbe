/*
 * Launches the camera into the activity's cameraFile for the avatar and returns true to mark the
 * event consumed.
 */
package settings

import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileAvatarClickHandler(
    private val activity: EditProfileActivity,
) : (View) -> Boolean {

    override fun invoke(value: View): Boolean {
        activity.launchCamera(activity.cameraFile)
        return true
    }
}
