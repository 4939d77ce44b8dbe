/*
 * Handles a tap by first passing the clicked view to Tracker.onClick. It then builds the message
 * screen with the stored user and the message's conversation id and starts it from the given
 * activity.
 */
package common

import android.view.View
import app.common.MessageActivityBuilder
import app.telvebex.android.base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.database.repository.im.data.Message
import com.database.repository.model.request.User

/**
 * Tapping the message banner opens the chat with its sender.
 */
class MessageClickListener(
    private val view: View,
    private val activity: BaseActivity,
    private val message: Message,
    private val user: User
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        MessageActivityBuilder().setUser(user).setConvId(message.convId).startActivity(activity)
    }
}
