/*
 * Wires a block-list load's HttpLaunchBuilder so that both success and error go to handlers
 * updating the same view model.
 */
package settings

import cb.HttpLaunchBuilder

internal class BlackListLoadRequestBuilder(
    private val viewModel: BlackListViewModel,
) : (HttpLaunchBuilder<*>) -> Unit {

    override fun invoke(value: HttpLaunchBuilder<*>) {
        value.onSuccess = BlackListLoadSuccessHandler(viewModel)
        value.onError = BlackListLoadFailureHandler(viewModel)
    }
}
