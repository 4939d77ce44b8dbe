/*
 * Installs the unblock handlers on an HttpLaunchBuilder; the success handler keeps the target user
 * so it can be removed from the shown list.
 */
package settings

import cb.HttpLaunchBuilder
import com.database.repository.model.request.BasicUserResp

internal class BlackListRemoveRequestBuilder(
    private val viewModel: BlackListViewModel,
    private val resp: BasicUserResp,
) : (HttpLaunchBuilder<*>) -> Unit {

    override fun invoke(value: HttpLaunchBuilder<*>) {
        value.onSuccess = BlackListRemoveSuccessHandler(viewModel, resp)
        value.onError = BlackListRemoveFailureHandler(viewModel)
    }
}
