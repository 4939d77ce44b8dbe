/*
 * Handles a tap on a profile photo at the given position. It logs an "album" action, calls
 * talentStart with the user's uid and "10", and then opens an AlbumGalleryDialog at that photo.
 * The dialog's callbacks are wired to refresh, chat, video call and picture handlers.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity

class ShowPhotoUnlockLambda(
    private val activity: ProfileActivity,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val position = p1
        with(activity){
            trackAction("album")
            viewModel.talentStart(user?.uid.toString(),"10".toString())
            // No dialog opens when the user or its picture list is null.
            user?.pictureList?.let { pictures ->
                val dialog = AlbumGalleryDialog().apply {
                    this.pictures = pictures
                    this.currentPosition = position
                    // The unlock photo price goes into itemLayout and falls back to 0 when the
                    // user is null.
                    this.itemLayout = user?.unlockPhotoPrice ?: 0
                    this.onReportClick = ProfileRefreshAction(this@ShowPhotoUnlockLambda.activity)
                    this.onCloseClick = ProfileStartAction(this@ShowPhotoUnlockLambda.activity)
                    this.onRetryClick = ProfileStopAction(this@ShowPhotoUnlockLambda.activity)
                    // The handler gets the dialog itself, so it can act on the dialog that shows
                    // the picture.
                    this.onPictureSelected = UserPictureHandler(this@ShowPhotoUnlockLambda.activity,this)
                }
                dialog.showSafely(supportFragmentManager)
            }

        }
    }
}
