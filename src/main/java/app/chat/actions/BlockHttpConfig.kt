/*
 * Fills an HTTP launch builder for the block request: success posts the block state and then runs
 * the given action, while errors are only logged.
 */
package app.chat.actions

import cb.HttpLaunchBuilder

// Top-level class for builder configuration
class BlockHttpConfig(
    private val viewModel: MessageViewModel,
    private val onSuccess: () -> Unit
) : (HttpLaunchBuilder<*>) -> Unit {
    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = BlockSuccessHandler(viewModel, onSuccess)
        builder.onError = BlockErrorLogger(viewModel)
    }
}
