package app.chat.actions

import cb.HttpLaunchBuilder

/**
 * Function: Configure HTTP launch callbacks for the unblock request.
 * Output: None.
 */
class HttpLaunchConfigurer(private val viewModel: MessageViewModel) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        // A successful unblock posts false to blockState.
        builder.onSuccess = { viewModel.blockState.postValue(false) }
        // Failures are only logged, and blockState keeps its earlier value.
        builder.onError = { e -> viewModel.logger.debug("requestUnBlock failed :$e") }
    }
}
