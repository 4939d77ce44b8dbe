/*
 * Translates a room message's body into the device language, stores it on the message, and posts
 * it to the LiveData registered for its uid, if any.
 */
package app.im.coroutine

import com.database.repository.im.data.InnerMessage

suspend fun TIMMessager.handleRoomMessage(
    roomMessage: InnerMessage
) {
    val translated = this.translate(
        mDeviceLanguage,
        roomMessage.body

    )
    roomMessage.translator = translated
    roomMessageLiveData[roomMessage.uid]?.postValue(roomMessage)
}

class HandleRoomMessageCoroutine(private val roomMessage: InnerMessage) : suspend () -> Unit {
    override suspend fun invoke() = TIMMessager.handleRoomMessage(roomMessage)
}
