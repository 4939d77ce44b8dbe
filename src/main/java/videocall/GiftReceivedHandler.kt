/*
 * Decides how a gift picked in the video call screen gets sent. If the stored special-gift dialog
 * time is not today, it shows a confirm dialog about one-click gifting, and
 * SpecialGiftDialogCallback sends the gift on agreement. Otherwise the gift is sent at once.
 * Agreeing stores the current time, so later gifts that day skip the dialog.
 */
package videocall

import app.telvebex.android.ui.videocall.VideoCallActivity
import com.database.repository.model.request.Gift
import com.telvebex.android.R
import app.dialog.ConfirmDialog
import resource.getStringOrEmpty
import util.AppPreferences
import util.TimeUtils

class GiftReceivedHandler(private val activity: VideoCallActivity) : (Gift) -> Unit {
    override fun invoke(gift: Gift) {
        if (!TimeUtils.isToday(AppPreferences.getInstance().get("SHOW_SPECIAL_GIFT_DIALOG_TIME"))) {
            val dialog = ConfirmDialog()
            dialog.msgText = R.string.pc_one_click_gift_title.getStringOrEmpty()
            dialog.layoutId = R.layout.dialog_commit_2
            dialog.extraText = R.string.pc_one_click_gift_remind.getStringOrEmpty()
            // The extra text is bound into extraView here, right after it is set.
            dialog.bindText(dialog.extraView, dialog.extraText)
            dialog.descText = R.string.pc_one_click_gift_text.getStringOrEmpty()
            dialog.confirmText = R.string.pc_one_click_gift_agree.getStringOrEmpty()
            dialog.callback = SpecialGiftDialogCallback(activity, gift)
            dialog.cancelText = R.string.pc_one_click_gift_reject.getStringOrEmpty()
            dialog.showSafely(activity.supportFragmentManager)
        } else {
            VideoCallActivity.sendGift(activity, gift)
        }
    }
}
