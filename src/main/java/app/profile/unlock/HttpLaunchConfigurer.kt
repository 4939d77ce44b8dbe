/*
 * Sets a launch builder's success and error callbacks so an unblock result reaches the view model
 * and a failure is logged.
 */
package app.profile.unlock

import cb.HttpLaunchBuilder

class HttpLaunchConfigurer(private val viewModel: ProfileViewModel) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = UnBlockResultHandler(viewModel)
        builder.onError = UnblockFailureLogger(viewModel)
    }
}
