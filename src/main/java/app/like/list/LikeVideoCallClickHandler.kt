/*
 * Starts a video call with the tapped user. The entry source follows the list's follow type: LIKE
 * gives LikeEnterSource and any other type gives LikeMeEnterSource. A config built from the user's
 * uid goes under "config", and the fragment's activity must be a BaseActivity.
 */
package app.like.list

import app.common.VideoCallIntentBuilder
import app.entry.EnterSource
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import com.database.repository.model.request.User

internal class LikeVideoCallClickHandler(
    private val fragment: LikeListFragment
) : (User) -> Unit {

    override fun invoke(it: User) {
        val source = if (fragment.viewModel.likeType == LikeListFragment.FollowType.LIKE) {
            EnterSource.LikeEnterSource
        } else {
            EnterSource.LikeMeEnterSource
        }

        VideoCallIntentBuilder(source).apply {
            putExtraInternal(
                "config",
                VideoCallConfig(it.uid, 4, "like_me_pc")
            )
            setUser(it)
            startActivity(fragment.requireActivity() as BaseActivity)
        }
    }
}
