/*
 * Registers a LiveData per uid in TIMMessager's shared room message map and passes sending
 * straight on to TIMMessager.
 */
package app.im.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.database.repository.im.data.InnerMessage

/**
 * The match room's side of TIMMessager: per-uid observers of room messages and commands, and the
 * room senders.
 */
object InnerMessageSender {
    val messageObservers get() = TIMMessager.roomMessageLiveData
    val translatorUids get() = TIMMessager.chatUids
    val commandObservers = LinkedHashMap<Long, MutableLiveData<InnerMessage>>()
    val translationObservers = LinkedHashMap<Long, MutableLiveData<InnerMessage>>()

    /**
     * A new LiveData replaces any earlier one for the same uid, so only the latest caller is fed.
     * Asking for translation adds the uid to TIMMessager's chat uid set, and nothing here removes
     * it.
     */
    fun observeMessages(uid: Long, needTranslate: Boolean): LiveData<InnerMessage> {
        if (needTranslate) translatorUids.add(uid)
        return MutableLiveData<InnerMessage>().also { messageObservers[uid] = it }
    }

    fun sendTextMessage(
        uid: Long, body: String, type: Int, commandRoot: String, parameter: InnerMessage.Parameter?,
        receiverImUid: String?, checkSensitive: Boolean
    ) = TIMMessager.sendCommandMessage(uid, body, type, commandRoot, parameter, receiverImUid, checkSensitive)

    fun sendVideoRoomCommand(uid: Long, type: Int, imUid: String?) = TIMMessager.sendVideoRoomCommand(uid, type, imUid)
}
