/*
 * On an unblock response, posts false to the view model's flagLiveData and ignores the response
 * body.
 */
package app.profile.unlock

import com.database.repository.model.request.BaseResponse

internal class UnBlockResultHandler(
    private val viewModel: ProfileViewModel,
) : Function1<BaseResponse, Unit> {
    override fun invoke(response: BaseResponse) {
        viewModel.flagLiveData.postValue(false)
    }
}
