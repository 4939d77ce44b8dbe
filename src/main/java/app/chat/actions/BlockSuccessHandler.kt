/*
 * Success callback of the block request: it posts true to the view model's blockState, then runs
 * the caller's follow-up action.
 */
package app.chat.actions

import com.database.repository.model.request.BaseResponse

// Top-level class for onSuccess callback
class BlockSuccessHandler(
    private val viewModel: MessageViewModel,
    private val onSuccess: () -> Unit
) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        viewModel.blockState.postValue(true)
        onSuccess()
    }
}
