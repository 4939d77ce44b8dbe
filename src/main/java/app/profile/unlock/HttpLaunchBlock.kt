/*
 * Sets a launch builder's success and error callbacks to LikeSuccessHandler2 and LikeErrorHandler
 * for one view model.
 */
package app.profile.unlock

import cb.HttpLaunchBuilder

class HttpLaunchBlock(private val viewModel: ProfileViewModel) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = LikeSuccessHandler2(viewModel)
        builder.onError = LikeErrorHandler(viewModel)
    }
}
