/*
 * Applies a successful picture unlock. It stores the returned balance, marks the picture unlocked,
 * shows a toast, runs the optional callback and sets result to success in params. It then
 * refreshes both the pager and list adapters and posts PictureUnlockedEvent with the picture id
 * for EventBus subscribers.
 */
package app.profile.unlock

import app.entry.AppHolder
import app.main.CurrentUserHelper
import app.telvebex.android.ui.profile.ProfileActivity
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.request.UnlockVideoResp
import com.database.repository.model.request.UserPicture
import com.telvebex.android.R
import org.greenrobot.eventbus.EventBus
import event.PictureUnlockedEvent

class UnlockPictureSuccessBlock(
    private val picture: UserPicture,
    private val callback: (() -> Unit)?,
    private val params: HashMap<String, String>,
    private val activity: ProfileActivity
) : (UnlockVideoResp) -> Unit {
    override fun invoke(money: UnlockVideoResp) {
        CurrentUserHelper.updateMoney(money.money, false)
        picture.unlockType = true
        ToastUtils.d(AppHolder.mContext.getString(R.string.unlock_album_success_toast))
        callback?.invoke()
        params["result"] = "success"
        // Both adapters are refreshed because unlockType was changed in place on a picture object
        // they display.
        activity.binding.viewPager.adapter?.notifyDataSetChanged()
        activity.binding.recyclerView.adapter?.notifyDataSetChanged()
        val id = picture.id
        EventBus.getDefault().post(PictureUnlockedEvent(id))
    }
}
