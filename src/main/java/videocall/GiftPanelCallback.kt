/*
 * Connects the gift chooser dialog to the video call. Choosing a gift forwards it to
 * VideoCallActivity.sendGift, and recharge opens the store from the dialog's host activity.
 */
package videocall

import app.common.StoreActivityIntentBuilder
import app.entry.EnterSource
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.videocall.VideoCallActivity
import com.database.repository.model.request.Gift
import dalvetec.GiftsChooseDialog

class GiftPanelCallback(
    val activity: VideoCallActivity,
    val host: GiftsChooseDialog
) : GiftsChooseDialog.GiftsChooseListener {

    public override fun onRechargeClicked() {
        val builder = StoreActivityIntentBuilder(EnterSource.PcRoomGiftEnterSource)
        builder.setMode(true)
        // requireActivity throws if the dialog is not attached, and the cast assumes the host is a
        // BaseActivity.
        val hostActivity = this.host.requireActivity() as BaseActivity
        builder.startActivity(hostActivity)
    }

    public override fun onGiftSelected(gift: Gift) {
        VideoCallActivity.sendGift(this.activity, gift)
    }
}
