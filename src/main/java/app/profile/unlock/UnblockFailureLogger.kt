/*
 * Logs a failed unblock request at debug level through the view model's logger.
 */
package app.profile.unlock

class UnblockFailureLogger(private val viewModel: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.logger.debug("requestUnBlock failed :$throwable")
    }
}
