/*
 * Confirm handler for the one-click gift dialog. It saves the current time, so the dialog is
 * skipped for the rest of today, then sends the gift.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity
import com.database.repository.model.request.Gift
import app.dialog.ConfirmDialog
import util.AppPreferences
import util.TimeUtils

class SpecialGiftDialogCallback(
    private val activity: VideoCallActivity,
    private val gift: Gift
) : ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        AppPreferences.getInstance().put("SHOW_SPECIAL_GIFT_DIALOG_TIME", TimeUtils.now())
        VideoCallActivity.sendGift(activity, gift)
    }
}
