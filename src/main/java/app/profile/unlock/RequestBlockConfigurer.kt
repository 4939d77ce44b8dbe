/*
 * Sets a block request's callbacks: on success the flag is posted and then onSuccess runs, while
 * any error is only logged.
 */
package app.profile.unlock

import cb.HttpLaunchBuilder

class RequestBlockConfigurer(
    private val viewModel: ProfileViewModel,
    private val onSuccess: () -> Unit
) : (HttpLaunchBuilder<*>) -> Unit {

    override fun invoke(builder: HttpLaunchBuilder<*>) {
        // 成功回调
        builder.onSuccess = RequestBlockSuccessHandler(viewModel, onSuccess)
        // 错误回调
        builder.onError = RequestBlockErrorLogger(viewModel)
    }
}
