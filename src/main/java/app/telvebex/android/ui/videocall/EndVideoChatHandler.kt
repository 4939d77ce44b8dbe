/*
 * Callback for an end-chat response that ignores the response, even null, and runs onSuccess only
 * when one was supplied.
 */
package app.telvebex.android.ui.videocall

import com.database.repository.model.request.EndVideoChatResponse

internal class EndVideoChatHandler(private val onSuccess: (() -> Unit)?) : Function1<EndVideoChatResponse?, Unit> {
    override fun invoke(response: EndVideoChatResponse?) {
        if (onSuccess != null) {
            onSuccess.invoke()
        }
    }
}
