/*
 * Suspend error handler that ignores the thrown error and dispatches a Notice naming its stored
 * code.
 */
package app.telvebex.android.ui.videocall

internal class CancelErrorCoroutine(private val viewModel: VideoCallViewModel, private val code: Int) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.dispatchState(VideoCallEvent.Notice("cancel Error $code"))
    }
}
