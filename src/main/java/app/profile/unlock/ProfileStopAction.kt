/*
 * Starts a video call from the profile activity; it is used as the gallery dialog's retry
 * callback.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity

internal class ProfileStopAction(
    private val activity: ProfileActivity,
) : () -> Unit {
    override fun invoke() {
        ProfileActivity.openVideoCall(activity)
    }
}
