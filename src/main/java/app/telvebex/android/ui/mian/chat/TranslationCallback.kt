/*
 * Stores translated text on its message and refreshes the whole chat adapter, since the message's
 * position is not known here.
 */
package app.telvebex.android.ui.mian.chat

import com.database.repository.im.data.Message

class TranslationCallback(
    private val message: Message,
    private val activity: MessageActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        message.translatedText = text
        activity.adapter.notifyDataSetChanged()
    }
}
