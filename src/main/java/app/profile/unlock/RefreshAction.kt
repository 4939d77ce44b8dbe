/*
 * Dismisses the gallery dialog through dismissSafely, whatever position it receives.
 */
package app.profile.unlock

class RefreshAction(private val handler: AlbumGalleryDialog) : (Int) -> Unit  {
    override fun invoke(position: Int) {
        handler.dismissSafely()
    }
}
