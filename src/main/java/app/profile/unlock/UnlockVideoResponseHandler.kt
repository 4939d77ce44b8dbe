/*
 * Callback for a successful video unlock. It stores the returned balance without refreshing,
 * records success in the shared properties map and marks the item unlocked. It then shows a toast,
 * reports talentStart for the profile uid and finally runs onUnlock.
 */
package app.profile.unlock

import app.entry.AppHolder
import app.main.CurrentUserHelper
import app.telvebex.android.ui.profile.ProfileActivity
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.UnlockVideoResp
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R
import java.util.HashMap

class UnlockVideoResponseHandler(
    private val properties: HashMap<String, String>,
    private val item: VideoExtraItem,
    private val activity: ProfileActivity,
    private val onUnlock: () -> Unit,
) : (UnlockVideoResp) -> Unit {
    override fun invoke(response: UnlockVideoResp) {
        CurrentUserHelper.updateMoney(
            response.money,
            isRefresh = false,
        )
        properties["result"] = "success"
        // Setting unlockType makes the adapter's isLocked false for this item on its next bind.
        item.unlockType = true
        val toastText = AppHolder.mContext.getString(R.string.unlock_video_success_toast)
        ToastUtils.d(toastText)
        // A missing user sends the uid as the string "null".
        activity.viewModel.talentStart(
            activity.user?.uid.toString(),
            "12"
        )
        onUnlock()
    }
}
