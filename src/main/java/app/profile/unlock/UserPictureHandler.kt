/*
 * Handles a picture chosen in the album gallery. It reports talentStart for the profile's uid (or
 * "null" with no user), then opens the unlock dialog for that picture. The dialog receives a
 * RefreshAdaptersAction bound to the gallery, so the gallery's adapters can refresh later.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.UserPicture

class UserPictureHandler(
    private val activity: ProfileActivity,
    private val fragment: AlbumGalleryDialog,
) : (UserPicture) -> Unit {
    override fun invoke(picture: UserPicture) {
        activity.viewModel.talentStart(
            activity.user?.uid.toString(),
            "12"
        )
        ProfileActivity.showUnlockAlbumDialog(
            activity,
            picture, RefreshAdaptersAction(fragment)
        )
    }

}
