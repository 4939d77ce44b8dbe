/*
 * Handles confirm and cancel on the private album unlock dialog. On confirm, a balance below 10
 * opens the store with callFee 10; otherwise it observes the view model's unlock LiveData for the
 * picture. An UnlockPictureResultHandler then receives the picture, the onConfirm callback and the
 * shared properties map. Confirm and cancel both log the profile_unlock_private_click event with
 * type, click, coins and result where set.
 */
package app.profile.unlock

import androidx.lifecycle.Observer
import app.common.StoreActivityIntentBuilder
import app.dialog.ConfirmDialog
import app.entry.EnterSource.UnlockAlbumEnterSource
import app.main.CurrentUserHelper
import app.telvebex.android.ui.profile.ProfileActivity
import analytics.EventBuilder
import com.database.repository.model.request.UserPicture

class UnlockPrivateDialogListener(
    private val activity: ProfileActivity,
    private val picture: UserPicture,
    private val onConfirm: () -> Unit,
) : ConfirmDialog.ConfirmListenerAdapter() {

    companion object {
        private const val EventUnlockPrivateClick = "profile_unlock_private_click"
    }

    override fun onConfirm(dialog: ConfirmDialog?) {
        val properties = hashMapOf<String, String>()
        properties["type"] = "album"
        properties["click"] = "confirm"
        // With no user, the nullable toString yields the string "null".
        properties["coins"] = activity.user?.unlockPhotoPrice.toString()
        val money = CurrentUserHelper.getMoney()
        // The threshold is a fixed 10 and does not depend on unlockPhotoPrice. For example, a
        // balance of 8 opens the store, while 10 goes on to unlock.
        if (money < 10) { // 余额不足, 跳去支付
            properties["result"] = "fail"
            StoreActivityIntentBuilder(UnlockAlbumEnterSource)
                .apply {
                    callFee = 10
                    setMode(true)
                }.startActivity(activity)
        } else {
            // observe ties the handler to the activity's lifecycle. No result key is set on this
            // path before the tracking call below; the map is handed to the handler as well.
            activity.viewModel.unlockVideoLiveData(picture.id)
                .observe(activity, Observer(
                    UnlockPictureResultHandler(picture, onConfirm, properties, activity)
                ))
        }
        // Tracking runs after either branch, immediately, and does not wait for the unlock result.
        EventBuilder.factory.track(
            EventUnlockPrivateClick,
            map = properties,
        )
    }

    /**
     * Cancel logs a fixed cancel result together with the same price field as confirm.
     */
    override fun onCancel() {
        val properties = hashMapOf<String, String>()
        properties["type"] = "album"
        properties["click"] = "cancel"
        properties["result"] = "cancel"
        properties["coins"] = activity.user?.unlockPhotoPrice.toString()
        EventBuilder.factory.track(
            EventUnlockPrivateClick,
            map = properties,
        )
    }
}
