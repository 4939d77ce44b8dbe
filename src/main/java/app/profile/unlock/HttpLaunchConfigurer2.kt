package app.profile.unlock

import app.network.http.HttpLaunchBuilder

class HttpLaunchConfigurer2(
    private val viewModel: ProfileViewModel,
) : Function1<HttpLaunchBuilder, Unit> {
    /**
     * Routes user-extra success and error results back to this view model.
     */
    override fun invoke(p1: HttpLaunchBuilder) {
        p1.successHandler = UserExtraResponseHandler(viewModel)
        p1.errorHandler = UserExtraErrorHandler(viewModel)
    }
}
