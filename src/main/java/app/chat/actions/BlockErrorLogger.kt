package app.chat.actions

// Top-level class for onError callback
class BlockErrorLogger(
    private val viewModel: MessageViewModel
) : (Throwable) -> Unit {
    /**
     * Block failures are only logged at debug level; no state is posted.
     */
    override fun invoke(e: Throwable) {
        viewModel.logger.debug("requestBlock failed :" + e)
    }
}
