/*
 * Picture callback that calls the view model's talentStart with the user's uid as a string and
 * "12", then opens the unlock-album dialog for that picture.
 */
package app.profile.unlock

import app.telvebex.android.ui.profile.ProfileActivity
import com.database.repository.model.request.UserPicture

/**
 * 个人资料图片点击回调（Lambda 实现）
 *
 * @param activity 个人资料页 Activity
 */
internal class ProfileAvatarLambda(private val activity: ProfileActivity) : (UserPicture) -> Unit {

    override fun invoke(picture: UserPicture) {
        activity.viewModel.talentStart(activity.user?.uid.toString(), "12")
        ProfileActivity.showUnlockAlbumDialog(activity, picture, NoOpLambda)
    }
}
