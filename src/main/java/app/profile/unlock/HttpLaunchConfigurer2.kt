/*
 * Fills an HttpLaunchBuilder with success and error handlers that are both bound to the same
 * profile view model.
 */
package app.profile.unlock

import cb.HttpLaunchBuilder

class HttpLaunchConfigurer2(
    private val viewModel: ProfileViewModel,
) : Function1<HttpLaunchBuilder<*>, Unit> {
    override fun invoke(p1: HttpLaunchBuilder<*>) {
        p1.onSuccess = UserExtraResponseHandler(viewModel)
        p1.onError = UserExtraErrorHandler(viewModel)
    }
}
