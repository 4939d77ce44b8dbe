/*
 * Logs a failed block request at debug level; the error is not rethrown.
 */
package app.profile.unlock

class RequestBlockErrorLogger(
    private val viewModel: ProfileViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logger.debug("requestBlock failed :$e")
    }
}
