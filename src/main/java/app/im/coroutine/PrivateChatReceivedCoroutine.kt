/*
 * Translates a received private message into the device language and posts it to the LiveData
 * keyed by the sender uid; without that entry nothing is posted.
 */
package app.im.coroutine

import com.database.repository.im.data.Message

suspend fun TIMMessager.privateChatReceived(
    message: Message
) {
    val translated = this.translate(
        mDeviceLanguage,
        message.body
    )
    message.translatedText = translated
    privateChatLiveData[message.senderUid]?.postValue(message)
}

class PrivateChatReceivedCoroutine(private val message: Message) : suspend () -> Unit {
    override suspend fun invoke() = TIMMessager.privateChatReceived(message)
}
