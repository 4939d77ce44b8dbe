/*
 * Success callback of the delete request: it posts true to the view model's unblockState, then
 * runs the follow-up action, such as DeleteConvAndFinish.
 */
package app.chat.actions

import com.database.repository.model.request.BaseResponse

// Top-level class for onSuccess callback
class DeleteSuccessHandler(
    private val viewModel: MessageViewModel,
    private val onSuccess: () -> Unit
) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        viewModel.unblockState.postValue(true)
        onSuccess()
    }
}
