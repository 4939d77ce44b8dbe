/*
 * Writes a failed like request's exception to the view model's logger at debug level.
 */
package app.profile.unlock

internal class LikeErrorLogger(
    private val viewModel: ProfileViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.logger.debug("requestLikeProfile error : $e")
    }
}
