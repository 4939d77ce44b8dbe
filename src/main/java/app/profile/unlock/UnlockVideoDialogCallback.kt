/*
 * Handles the user's choice in the unlock-video confirm dialog and records it as a
 * "profile_unlock_private_click" event. On confirm, the coin balance is checked against the user's
 * unlock price. When it is short, the store opens with that price as the fee. Otherwise the video
 * is unlocked through a LiveData that is observed while the activity's lifecycle lasts. On cancel,
 * only the event is recorded.
 */
package app.profile.unlock

import androidx.lifecycle.Observer
import app.common.StoreActivityIntentBuilder
import app.dialog.ConfirmDialog
import app.entry.EnterSource.UnlockVideoEnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.ui.profile.ProfileActivity
import analytics.EventBuilder
import com.database.repository.model.request.VideoExtraItem

class UnlockVideoDialogCallback(
    private val activity: ProfileActivity,
    private val item: VideoExtraItem,
    private val callback: () -> Unit,
) : ConfirmDialog.ConfirmListenerAdapter() {
    override fun onConfirm(dialog: ConfirmDialog?) {
        val map = HashMap<String, String>().apply {
            put("type", "video")
            put("click", "confirm")
            put("coins", activity.user?.unlockVideoPrice.toString())
        }
        // The price counts as 0 when the user is null; for example, a balance of 50 against a
        // price of 80 sends the user to the store.
        if (CurrentUserHelper.getMoney() < (activity.user?.unlockVideoPrice ?: 0)) {
            // 钻册余额不足，引导充值
            map["result"] = "fail"
            StoreActivityIntentBuilder(UnlockVideoEnterSource).apply {
                callFee = activity.user?.unlockVideoPrice ?: 0
                setMode(true)
            }.startActivity(activity)
        } else {
            // 钻石余额充足
            activity.viewModel.unlockVideoLiveData(item.id).observe(activity, Observer(UnlockResultObserver(map, item, activity,callback)))
        }

        // The event is tracked in both branches as soon as confirm runs, without waiting for the
        // unlock result.
        EventBuilder.factory.track("profile_unlock_private_click", map)
    }

    override fun onCancel() {
        val map = HashMap<String, String>().apply {
            put("type", "video")
            put("click", "cancel")
            put("coins", activity.user?.unlockVideoPrice.toString())
        }
        EventBuilder.factory.track("profile_unlock_private_click", map)
    }
}
