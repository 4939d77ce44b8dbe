/*
 * Error callback for the user-extra request; it only logs the throwable at debug level through the
 * view model's logger, with no user-visible effect.
 */
package app.profile.unlock

class UserExtraErrorHandler(
    private val socialViewModel: ProfileViewModel,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        socialViewModel.logger.debug("requestUserExtra error : $error")
    }

}
