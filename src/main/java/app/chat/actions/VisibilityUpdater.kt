package app.chat.actions

import app.countdown.setVisible
import app.telvebex.android.ui.mian.chat.MessageActivity

/**
 * Function: Update the visibility of the toggled view of the chat screen.
 * Output: None.
 */
class VisibilityUpdater(private val activity: MessageActivity) : (Boolean) -> Unit {
    /**
     * Fits any (Boolean) -> Unit callback and is bound to one activity's toggle view.
     */
    override fun invoke(b: Boolean) {
        activity.binding.toggleView.setVisible(b)
    }
}
