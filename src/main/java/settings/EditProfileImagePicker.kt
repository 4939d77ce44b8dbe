/*
 * Opens the system document picker inside a chooser, filtered to images on local storage, and
 * returns true to consume the event.
 */
package settings

import android.content.Intent
import android.view.View
import app.telvebex.android.ui.setting.EditProfileActivity
import com.telvebex.android.R

internal class EditProfileImagePicker(
    private val activity: EditProfileActivity,
) : (View) -> Boolean {

    override fun invoke(value: View): Boolean {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        // The chosen image returns to the activity tagged with request code 105.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 105)
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        return true
    }
}
