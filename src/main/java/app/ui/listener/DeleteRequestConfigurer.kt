package app.ui.listener

import com.database.repository.model.request.BaseResponse
import cb.HttpLaunchBuilder
import app.main.CurrentUserHelper

/**
 * Sets the success and error callbacks of the account deletion request.
 */
class DeleteRequestConfigurer(private val apiViewModel: DeleteAccountViewModel) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        // The result is posted before logout runs; postValue delivers it to observers on the main
        // thread later.
        builder.onSuccess = { _: BaseResponse ->
            apiViewModel.deleteResult.postValue(true)
            CurrentUserHelper.logout()
        }
        builder.onError = { _: Throwable ->
            apiViewModel.deleteResult.postValue(false)
        }
    }
}
