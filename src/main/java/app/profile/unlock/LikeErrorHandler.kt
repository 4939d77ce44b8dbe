/*
 * Error callback that only logs the throwable at debug level.
 */
package app.profile.unlock

class LikeErrorHandler(private val viewModel: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logger.debug("requestLikeProfile error : $e")
    }
}
