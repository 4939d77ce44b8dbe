/*
 * Asks the user to confirm unlocking a private video. It sends a "profile_unlock_private_show"
 * event of type video, then shows a confirm dialog with the guide message and the confirm and
 * cancel labels. The dialog's callback gets the activity, the item and a refresher for both
 * adapters.
 */
package app.profile.unlock

import app.dialog.ConfirmDialog
import app.telvebex.android.ui.profile.VideoPreviewActivity
import analytics.EventBuilder
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R
import resource.getStringOrEmpty

internal class VideoUnlockPopupHandler(
    private val activity: VideoPreviewActivity,
) : Function1<VideoExtraItem, Unit> {
    override fun invoke(item: VideoExtraItem) {
        // Passed to the dialog callback below so that callback can redraw both adapters.
        val refresher = VideoAdaptersRefresher(activity)
        val event = EventBuilder("profile_unlock_private_show")
        event.params["type"] = "video"
        // The event is sent before the dialog is shown.
        event.dispatch()
        val dialog = ConfirmDialog()
        dialog.setMsgText(getStringOrEmpty(R.string.unlock_video_popup_guide))
        dialog.setConfirmText(getStringOrEmpty(R.string.unlock_album_popup_comfirm_icon))
        dialog.callback = VideoUnlockDialogListener(activity, item, refresher)
        dialog.setCancelText(getStringOrEmpty(R.string.unlock_album_popup_cancel_icon))
        dialog.showSafely(activity.supportFragmentManager)
    }
}
