/*
 * Opens the chat screen from the profile activity; it is used as the gallery dialog's close
 * callback.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity

internal class ProfileStartAction(
    private val activity: ProfileActivity,
) : () -> Unit {
    override fun invoke() {
        ProfileActivity.openChat(activity)
    }
}
