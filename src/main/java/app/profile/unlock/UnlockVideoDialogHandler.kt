/*
 * Asks the user to confirm unlocking a video. It logs a show event, then shows a confirm dialog.
 * The dialog's callback gets the activity, the chosen item, and an action that refreshes the album
 * list.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity
import app.ui.binding.ProfileBinding
import resource.getStringOrEmpty
import analytics.EventBuilder
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R
import app.dialog.ConfirmDialog

class UnlockVideoDialogHandler(private val activity: ProfileActivity,
                               private val binding: ProfileBinding): (VideoExtraItem) -> Unit {
    override fun invoke(data: VideoExtraItem) {
        val handler = data
        val callback = NotifyAdapterAction(binding)
        val uuid = ProfileActivity.ZERO_VALUE

        // Logged on every request, before the dialog is built.
        val event = EventBuilder("profile_unlock_private_show")
        event.params["type"] = "video"
        event.send()

        val confirmDialog = ConfirmDialog().apply {
            setMsgText(getStringOrEmpty(R.string.unlock_video_popup_guide))
            setConfirmText(getStringOrEmpty(R.string.unlock_album_popup_comfirm_icon))
            // The qualified this@ picks the handler's activity, not a member of the dialog.
            this.callback = UnlockVideoDialogCallback(this@UnlockVideoDialogHandler.activity, handler, callback)
            setCancelText(getStringOrEmpty(R.string.unlock_album_popup_cancel_icon))
            // A tap outside the dialog closes it.
            cancelOnTouchOutside = true
        }
        confirmDialog.showSafely(activity.supportFragmentManager)
    }
}
