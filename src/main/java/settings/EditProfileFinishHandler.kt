/*
 * Ends a profile save by hiding the loading indicator and closing the screen, whatever Boolean
 * arrives.
 */
package settings

import app.telvebex.android.ui.setting.EditProfileActivity

internal class EditProfileFinishHandler(
    private val activity: EditProfileActivity,
) : (Boolean) -> Unit {
    
    override fun invoke(value: Boolean) {
        activity.dismissLoading()
        activity.finish()
    }
}
