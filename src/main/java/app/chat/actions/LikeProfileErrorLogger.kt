/*
 * Logs a failed request at debug level; nothing is retried or shown.
 */
package app.chat.actions

// Top-level class for onError callback
class LikeProfileErrorLogger(
    private val viewModel: MessageViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logger.debug("requestLikeProfile error : " + e)
    }
}
