/*
 * Wires the delete request's builder: success posts unblockState and runs the given action, and
 * errors go to LikeProfileErrorLogger, which only logs them.
 */
package app.chat.actions

import cb.HttpLaunchBuilder

// Top-level class for builder configuration
class DeleteHttpConfig(
    private val viewModel: MessageViewModel,
    private val onSuccess: () -> Unit
) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = DeleteSuccessHandler(viewModel, onSuccess)
        builder.onError = LikeProfileErrorLogger(viewModel)
    }
}
