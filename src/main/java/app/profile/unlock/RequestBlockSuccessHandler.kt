/*
 * On success, posts true to flagLiveData and then runs onSuccess.
 */
package app.profile.unlock

import com.database.repository.model.request.BaseResponse

class RequestBlockSuccessHandler(
    private val viewModel: ProfileViewModel,
    private val onSuccess: () -> Unit
) : (BaseResponse) -> Unit {

    override fun invoke(resp: BaseResponse) {
        // postValue delivers the value later on the main thread, so onSuccess can run before
        // observers see it.
        viewModel.flagLiveData.postValue(true)
        onSuccess()
    }
}
