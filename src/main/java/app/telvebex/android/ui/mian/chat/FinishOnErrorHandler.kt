/*
 * Error callback that finishes the MessageActivity on any Throwable and ignores its details.
 */
package app.telvebex.android.ui.mian.chat

class FinishOnErrorHandler(
    private val activity: MessageActivity
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        activity.finish()
    }
}
