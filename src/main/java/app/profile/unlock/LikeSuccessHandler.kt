/*
 * After a successful like, posts a ProfileLikedEvent on the default EventBus and marks the held
 * like state as liked.
 */
package app.profile.unlock

import com.database.repository.model.request.BaseResponse
import org.greenrobot.eventbus.EventBus
import event.ProfileLikedEvent

internal class LikeSuccessHandler(
    private val viewModel: ProfileViewModel,
) : Function1<BaseResponse, Unit> {
    override fun invoke(response: BaseResponse) {
        viewModel.user.uid
        EventBus.getDefault().post(ProfileLikedEvent())
        // The held object is changed in place. If none is held, nothing is marked, and the re-post
        // below sends null.
        val liked = viewModel.likeLiveData.value
        if (liked != null) {
            liked.liked = true
        }
        val liveData = viewModel.likeLiveData
        // Re-post the same value so observers refresh the like state
        liveData.postValue(liveData.value)
    }
}
