/*
 * Success callback that posts ProfileUnlikedEvent on the default EventBus and clears the liked
 * flag on the current like value. It then re-posts that same object so observers see the change.
 */
package app.profile.unlock

import com.database.repository.model.request.BaseResponse
import org.greenrobot.eventbus.EventBus
import event.ProfileUnlikedEvent

class LikeSuccessHandler2(private val viewModel: ProfileViewModel) : (BaseResponse) -> Unit {
    override fun invoke(it: BaseResponse) {
        viewModel.user.uid
        EventBus.getDefault().post(ProfileUnlikedEvent())
        viewModel.likeLiveData.value?.liked = false
        viewModel.likeLiveData.postValue(viewModel.likeLiveData.value)
    }
}
