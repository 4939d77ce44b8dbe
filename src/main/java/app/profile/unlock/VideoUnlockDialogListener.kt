/*
 * Handles the confirm and cancel buttons of the video unlock dialog. Each button builds a params
 * map with the type, the click and the unlock price, then passes it to d_2.h under
 * profile_unlock_private_click. Confirm either opens the store or starts the unlock request.
 */
package app.profile.unlock

import app.dialog.ConfirmDialog
import app.entry.EnterSource.UnlockVideoEnterSource
import app.common.StoreActivityIntentBuilder
import app.main.CurrentUserHelper
import app.observer.VideoCallObserver
import app.telvebex.android.ui.profile.VideoPreviewActivity
import com.database.repository.model.request.VideoExtraItem

class VideoUnlockDialogListener(
    private val activity: VideoPreviewActivity,
    private val item: VideoExtraItem,
    private val callback: (() -> Unit)?
) : ConfirmDialog.ConfirmListenerAdapter() {

    override fun onConfirm(dialog: ConfirmDialog?) {
        val params = hashMapOf(
            "type" to "video",
            "click" to "confirm",
            "coins" to activity.userInfo.unlockVideoPrice.toString()
        )
        // A balance below 10 sets result to fail and opens the store with callFee 10. For example,
        // a balance of 9 takes this branch, while 10 goes on to the unlock request.
        if(CurrentUserHelper.getMoney()<10){
            params["result"] = "fail"
            StoreActivityIntentBuilder(UnlockVideoEnterSource)
                .apply { callFee = 10 }
                .setMode(true)
                .startActivity(activity)
        }else{
            // The unlock response reaches UnlockVideoResultHandler, which shares this params map,
            // through a VideoCallObserver bound to the activity's lifecycle.
            activity.viewModel.unlockVideoLiveData(item.id).observe(activity, VideoCallObserver(
                UnlockVideoResultHandler(params, item, callback),
                6
            ))
        }


        android.support.v4.media.d_2.h("profile_unlock_private_click", params)
    }

    /**
     * Cancel sends the same keys with click set to cancel and no result entry.
     */
    override fun onCancel() {
        val params = hashMapOf(
            "type" to "video",
            "click" to "cancel",
            "coins" to activity.userInfo.unlockVideoPrice.toString()
        )
        android.support.v4.media.d_2.h("profile_unlock_private_click", params)
    }

}
