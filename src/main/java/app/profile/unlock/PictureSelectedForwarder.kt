/*
 * Hands a chosen picture to the dialog's onPictureSelected callback, and does nothing when that
 * callback is null.
 */
package app.profile.unlock

import com.database.repository.model.request.UserPicture

class PictureSelectedForwarder(private val handler: AlbumGalleryDialog) : (UserPicture) -> Unit  {
    override fun invoke(data: UserPicture) {
        handler.onPictureSelected?.invoke(data)
    }
}
