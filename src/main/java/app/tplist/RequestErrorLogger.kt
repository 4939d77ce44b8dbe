/*
 * Error callback that writes a failed request to the view model's debug logger.
 */
package app.tplist

class RequestErrorLogger(val owner: TpListViewModel) : (Throwable) -> Unit{

    override fun invoke(error: Throwable) {
        owner.logger.debug("requestBlock failed :$error")
    }
}
