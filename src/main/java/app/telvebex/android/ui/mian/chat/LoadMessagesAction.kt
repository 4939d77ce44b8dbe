/*
 * No-argument callback that tells the MessageActivity to load its messages.
 */
package app.telvebex.android.ui.mian.chat

class LoadMessagesAction(
    private val activity: MessageActivity
) : () -> Unit {

    override fun invoke() {
        activity.loadMessages()
    }
}
