/*
 * Handles a successful video unlock: it stores the returned balance, sets the shared result map to
 * "success", marks the item unlocked, shows a toast, posts an UnlockEvent with the video id and
 * runs the optional callback.
 */
package app.profile.unlock

import org.greenrobot.eventbus.EventBus
import app.entry.AppHolder
import event.UnlockEvent
import app.main.CurrentUserHelper
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.UnlockVideoResp
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R
import java.util.HashMap

class UnlockVideoSuccessHandler(
    private val resultMap: HashMap<String, String>,
    private val item: VideoExtraItem,
    private val onSuccess: (() -> Unit)?
) : (UnlockVideoResp) -> Unit {
    override fun invoke(resp: UnlockVideoResp) {
        CurrentUserHelper.updateMoney(resp.money, false)
        resultMap["result"] = "success"
        item.unlockType = true
        val successMsg = AppHolder.mContext.getString(R.string.unlock_video_success_toast)
        ToastUtils.d(successMsg)

        val videoId = item.id
        EventBus.getDefault().post(UnlockEvent(videoId))

        // Runs last, so the callback sees the item unlocked and the event already posted.
        onSuccess?.invoke()
    }
}
