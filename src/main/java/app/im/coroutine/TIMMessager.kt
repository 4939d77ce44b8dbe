/*
 * Connects the Tencent IM SDK to the app. It logs in with a token issued by the server, routes
 * incoming custom messages to per-user LiveData maps, observers and app managers, and sends
 * outgoing commands and text. Incoming messages arrive through AdvancedMsgListener, which is
 * registered only after LoginCallback reports success. They are split by the custom element's
 * description into private chats and command payloads. Screens receive messages by registering
 * LiveData in maps keyed by user or room uid, and a payload for a uid with no entry is dropped.
 * Translation checks a local cache first and falls back to a signed network call whose result is
 * then cached.
 */
package app.im.coroutine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.telvebex.android.network.ApiService
import app.telvebex.android.subassembly.ads.AdsManager
import app.backpack.BackpackManager
import cb.BaseRepository
import cb.launchInScope
import codec.decodeUtf8
import com.database.repository.im.data.AdsMessage
import com.database.repository.im.data.CommandMessage
import com.database.repository.im.data.IMPrivateMessageExtra
import com.database.repository.im.data.IMVideoAnswerMessageWrapper
import com.database.repository.im.data.InnerMessage
import com.database.repository.im.data.Message
import com.database.repository.im.data.PushAdsMessage
import com.database.repository.im.data.SendCommandMessage
import com.database.repository.im.data.TeamRichTextMessageParameter
import com.database.repository.model.body.CheckSensitiveTextRequest
import com.database.repository.model.body.SensitiveResponse
import com.database.repository.model.body.TranslatorNewRequest
import com.database.repository.model.request.MatchMessage
import com.database.repository.model.request.User
import com.google.gson.JsonParser
import com.telvebex.android.R
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import common.StringUtils
import app.system.ConversationService
import app.system.UserService
import popup.CommonDialogMessage
import popup.DialogQueue
import app.entry.AppHolder
import app.ixletra.Mp4Cache
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import network.ApiProvider
import org.slf4j.LoggerFactory
import app.network.response.ApiSuccessResponse
import util.DelayedTasks
import ads.popup.SchedulerTask
import ads.popup.TaskRunnable
import app.main.CurrentUserHelper
import app.main.VideoCallPushHandler
import util.JsonUtils
import util.TimeUtils

/**
 * A single app-wide instance. Delegating CoroutineScope to MainScope gives it a scope bound to the
 * main dispatcher.
 */
object TIMMessager : BaseRepository(), CoroutineScope by MainScope() {
    val logger = LoggerFactory.getLogger(TIMMessager::class.java)
    val apiService: ApiService by lazy {
        ApiProvider.service
    }
    /**
     * Holds the ids of outgoing text sent with the sensitive check. When a received message
     * carries one of these ids, onPrivateChatReceived removes the id and skips the
     * conversation-listener notification, so each id suppresses at most one notification.
     */
    val pendingMessageIds = HashSet<String>()

    /**
     * Only onUserSigExpired changes state: it logs in again when an app user is signed in. The
     * other callbacks only log.
     */
    val sdkListener = object : V2TIMSDKListener() {
        override fun onConnecting() {
            super.onConnecting()
            logger.debug("onConnecting()")
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            logger.debug("onConnectSuccess()")
        }

        override fun onConnectFailed(code: Int, error: String) {
            super.onConnectFailed(code, error)
            logger.debug("onConnectFailed():{},{}", code, error)
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            logger.debug("onKickedOffline()")
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            if (CurrentUserHelper.isLoggedIn()) {
                login()
            }
            logger.debug("onUserSigExpired()")
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
            super.onSelfInfoUpdated(info)
            logger.debug("onSelfInfoUpdated():{}", info)
        }
    }

    /**
     * One callback instance is reused for every login attempt, including the retries started from
     * its own onError.
     */
    private var loginCallback = LoginCallback()
    val advancedMsgListener = AdvancedMsgListener()
    /**
     * Read once when the object is first initialised, so a later locale change is not picked up.
     */
    val mDeviceLanguage: String = java.util.Locale.getDefault().language

    /**
     * Resolved on first access and then kept. A later change of signed-in user does not update it,
     * unlike the methods that call CurrentUserHelper.getUid() each time.
     */
    val uid: String by lazy {
        CurrentUserHelper.getUid().toString()
    }

    /**
     * The cache is created only when getTranslatorRepo is first called.
     */
    private val translator = lazy {
        TranslationCache()
    }

    /**
     * Observer maps keyed by user or room uid. Producers post through ?., so a uid without an
     * entry is skipped silently. This code never removes entries.
     */
    val privateChatLiveData = LinkedHashMap<Long, MutableLiveData<Message>>()
    val roomMessageLiveData = LinkedHashMap<Long, MutableLiveData<InnerMessage>>()
    val matchLiveData = LinkedHashMap<Long, MutableLiveData<MatchMessage>>()
    val roomStatusLiveData = LinkedHashMap<Long, MutableLiveData<Boolean>>()
    val roomParameterLiveData = LinkedHashMap<Long, MutableLiveData<InnerMessage.Parameter?>>()
    /**
     * Keyed by conversation id. When a listener is present, onPrivateChatReceived calls it instead
     * of messageUserHandler.
     */
    val conversationListeners = LinkedHashMap<String, (Message) -> Unit>()
    /**
     * Incoming messages from these uids go through a coroutine (HandleRoomMessageCoroutine or
     * PrivateChatReceivedCoroutine) instead of being posted straight to LiveData.
     */
    var chatUids = LinkedHashSet<Long>()
    val roomAdminLiveData = LinkedHashMap<Long, MutableLiveData<Boolean>>()
    /**
     * Fallback for incoming private messages that have no conversation listener. It is called once
     * the sender's cached User is found.
     */
    var messageUserHandler: ((Message, User) -> Unit)? = null

    /**
     * Fetches a fresh IM user id and token from the server, then signs in to the SDK. A failed
     * request ends here without a retry; LoginCallback and sdkListener call this again for the
     * cases they handle.
     */
    fun login() {
        launchInScope {
            val result = executeHttp(NewImTokenCoroutine())

            if (result is ApiSuccessResponse) {
                V2TIMManager.getInstance().login(
                    result.response.mbxUid, result.response.txToken, loginCallback
                )
            }
        }
    }

    /**
     * Each call creates a new LiveData and replaces any earlier one for the same uid, so observers
     * of the old instance receive no further posts. Adding the uid to chatUids switches its
     * incoming messages to coroutine handling.
     */
    fun observePrivateChat(uid: Long, trackChatUid: Boolean = false): MutableLiveData<Message> {
        if (trackChatUid) {
            chatUids.add(uid)
        }
        val value = MutableLiveData<Message>()
        privateChatLiveData[uid] = value

        return value
    }

    /**
     * Tries to read the payload as a CommandMessage first and, if that fails, as a
     * SendCommandMessage. It then dispatches on the type strings and numeric type codes.
     */
    fun onCommandReceived(rawCommand: String) {
        logger.debug("onCommandReceived $rawCommand")

        // Text that is not valid JSON throws here, outside the try below. The exception goes to
        // the caller, where AdvancedMsgListener's runCatching logs it.
        val jsonString = JsonParser.parseString(rawCommand)

        val commandMessage: CommandMessage? = try {
            JsonUtils.gson.fromJson(jsonString, CommandMessage::class.java)
        } catch (e: Exception) {
            null
        }

        // The SendCommandMessage branch is reached only when the payload cannot be read as a
        // CommandMessage. When that first parse succeeds, only the "match_msg" type is acted on.
        if (commandMessage == null) {
            val sendCommandMessage = JsonUtils.fromJson(rawCommand, SendCommandMessage::class.java)
            sendCommandMessage?.let {
                when (it.type) {
                    "VideoRoomMessage" -> {
                        val roomMessage = it.data
                        logger.debug("roomMessage ${roomMessage.body}")
                        // Every room message is offered to the command observer for its uid before
                        // the type-specific handling below.
                        InnerMessageSender.commandObservers[roomMessage.uid]?.postValue(roomMessage)
                        when (roomMessage.type) {
                            1035 -> {
                                val parameter = JsonUtils.fromJson(
                                    roomMessage.parameter, InnerMessage.Parameter::class.java
                                )
                                roomParameterLiveData[roomMessage.uid]?.postValue(
                                    parameter
                                )
                            }
                            1001 -> {
                                // For tracked chat uids the message goes through
                                // HandleRoomMessageCoroutine; otherwise it is posted to the room
                                // LiveData if one is registered.
                                if (chatUids.contains(roomMessage.uid)) {
                                    launchInScope(HandleRoomMessageCoroutine(roomMessage))
                                } else {
                                    roomMessageLiveData[roomMessage.uid]?.postValue(
                                        roomMessage
                                    )
                                }
                            }
                            1010 -> {
                                roomStatusLiveData[roomMessage.uid]?.postValue(true)
                            }
                            1013 -> {
                                roomAdminLiveData[roomMessage.uid]?.postValue(true)
                            }
                            1014 -> {
                                roomAdminLiveData[roomMessage.uid]?.postValue(false)
                            }
                        }
                    }
                    "conversation" -> {
                        val message = it.data
                        when (message.type) {
                            21 -> {
                                // Because of the !!, a parameter that parses to null throws here
                                // and ends handling of this command.
                                JsonUtils.fromJson(
                                    message.parameter, IMVideoAnswerMessageWrapper::class.java
                                )!!.also { wrapper ->
                                    if (wrapper.type == "10") {
                                        VideoCallPushHandler.handlePushMessage(wrapper.data)
                                    }
                                }
                            }

                            27 -> {
                                CurrentUserHelper.refresh { }
                            }

                            125 -> {
                                JsonUtils.fromJson(
                                    message.parameter, CommonDialogMessage::class.java
                                )!!.also {
                                    // The dialog is added before the event is posted, so
                                    // subscribers see the new entry when they read the queue.
                                    DialogQueue.pending.add(it)
                                    EventBus.getDefault().post(DialogQueue.QueueChangedEvent())
                                }
                            }

                            158 -> {
                                JsonUtils.fromJson(
                                    message.parameter, AdsMessage::class.java
                                )!!.also {
                                    // The reward factor is set before the config reload, and the
                                    // ADS_SHOW task is scheduled after both.
                                    AdsManager.rewardDelayFactor = it.exp
                                    AdsManager.loadAdConfig(null)
                                    DelayedTasks.schedule(SchedulerTask.ADS_SHOW)
                                }
                            }

                            183 -> {
                                JsonUtils.fromJson(
                                    message.parameter, PushAdsMessage::class.java
                                )!!.also { pushAdsMessage ->
                                    AdsManager.rewardPoints = pushAdsMessage.exp
                                    AdsManager.adConfig?.adPushResidueNum = pushAdsMessage.residueNum
                                    DelayedTasks.schedule(TaskRunnable(pushAdsMessage, 0))
                                }
                            }

                            1035 -> {
                                val parameter = JsonUtils.fromJson(
                                    message.parameter, InnerMessage.Parameter::class.java
                                )
                                roomParameterLiveData[message.uid]?.postValue(parameter)
                            }
                        }
                    }
                    else -> {
                        // Any other command root reacts only to type 27, which refreshes the
                        // current user in the same way as the conversation branch.
                        val message = it.data
                        when (message.type) {
                            27 -> {
                                CurrentUserHelper.refresh { }
                            }
                        }
                    }
                }
            }
        } else {
            when (commandMessage.type) {
                "match_msg" -> {
                    JsonUtils.fromJson(commandMessage.data, MatchMessage::class.java)?.also {
                        // Match messages go to the LiveData keyed by the current user's uid, which
                        // is read fresh on each call.
                        matchLiveData[CurrentUserHelper.getUid()]?.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Builds an InnerMessage timestamped in seconds and wraps it, with commandRoot and a new
     * unique id, into a SendCommandMessage JSON string. That string is sent as a custom command
     * only when receiverImUid is non-empty. The message is returned at once whether or not it is
     * sent: with no IM uid nothing goes out, and with checkSensitive the send happens later in a
     * coroutine, only if the server marks the text as passed.
     */
    fun sendCommandMessage(
        receiverUid: Long, body: String, type: Int, commandRoot: String, parameter: InnerMessage.Parameter? = null,
        receiverImUid: String?,
        checkSensitive: Boolean = false
    ): InnerMessage {
        val time = TimeUtils.currentSeconds()
        var message: InnerMessage
        message = InnerMessage(body, null, time, type, receiverUid)
        // The parameter is stored as its JSON string; a null parameter leaves the field untouched.
        parameter?.also {
            message.parameter = JsonUtils.toJson(it)
        }
        val messageId = StringUtils.generateUniqueString()
        val command = SendCommandMessage(commandRoot, message, messageId)
        val commandString = JsonUtils.toJson(command)
        // TextUtils.isEmpty also returns true for null, so this check rejects both null and "".
        if (receiverImUid != null && !TextUtils.isEmpty(receiverImUid)) {
            logger.debug("sendCommandMessage - $commandString")

            if (checkSensitive) {
                launchInScope {
                    val request = CheckSensitiveTextRequest()
                    request.token = CurrentUserHelper.currentToken
                    request.text = body
                    // Only body is checked. Any non-success response means the command is never
                    // sent.
                    val time5Result = executeHttp(OldCheckSensitiveCoroutine(request))
                    if (time5Result is ApiSuccessResponse) {
                        val response = time5Result.response as SensitiveResponse
                        if (response.pass) {
                            sendCustomCommand(commandString, receiverImUid)
                        }
                    }
                }
            } else {
                sendCustomCommand(commandString, receiverImUid)
            }
        }
        return message
    }

    /**
     * Encodes the command as UTF-8 (Kotlin's default for toByteArray) and sends it as a custom
     * element described "command". On the receiving side, AdvancedMsgListener decodes it with
     * decodeUtf8 and passes it to onCommandReceived.
     */
    fun sendCustomCommand(
        imCommand: String, receiverUid: String?
    ) {
        val dataByte: ByteArray = imCommand.toByteArray()
        // When the SDK login status is anything other than 1, the command is dropped with no
        // callback and no log.
        if (V2TIMManager.getInstance().loginStatus == 1) {
            val v2TIMMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(dataByte, "command", null)
            // SendCallback only logs the outcome, so a failed send is never reported back to the
            // caller.
            V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage, receiverUid, null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, true, null, SendCallback(receiverUid)
            )
        }
    }

    /**
     * Sends an empty-body command under the "VideoRoomMessage" root, with no parameter and no
     * sensitive check.
     */
    fun sendVideoRoomCommand(receiverUid: Long, type: Int, imUid: String?): InnerMessage {
        return sendCommandMessage(
            receiverUid, "", type, "VideoRoomMessage", receiverImUid = imUid
        )
    }

    /**
     * Returns a local copy of the outgoing message at once, with a fresh message id and createAt
     * taken from TimeUtils.now(), while SendMessageCoroutine sends it in the background. With
     * checkSensitive, the id is recorded in pendingMessageIds so that a received message carrying
     * the same id does not trigger a conversation-listener notification.
     */
    fun sendTextMessage(
        uid: Long, conversationId: String?, text: String, type: Int = 1, checkSensitive: Boolean = false
    ): Message {
        val messageId = StringUtils.generateUniqueString()
        if (checkSensitive) {
            this.pendingMessageIds.add(messageId)
        }
        launchInScope(SendMessageCoroutine(text, uid, messageId, conversationId, null, type))

        return Message().apply {
            body = text
            convId = conversationId ?: ""
            senderUid = CurrentUserHelper.getUid()
            this.messageId = messageId!!
            createAt = TimeUtils.now()
        }
    }

    /**
     * Converts the SDK message and delivers it to the sender's chat, through a coroutine for
     * tracked uids and otherwise through LiveData. It then notifies the conversation listener or
     * messageUserHandler, refreshes the backpack for type 65, and finally requests the C2C
     * conversation so UnreadCountCallback can act on it.
     */
    private fun onPrivateChatReceived(message: V2TIMMessage) {
        logger.debug("onPrivateChatReceived " + message)

        val msg = convertFromIM(message)

        if (chatUids.contains(msg.senderUid)) {
            launchInScope(PrivateChatReceivedCoroutine(msg))
        } else {
            privateChatLiveData[msg.senderUid]?.postValue(msg)
        }

        // remove returns true only for ids that sendTextMessage added. Those ids skip the
        // notification and are cleared in the same step.
        if (!pendingMessageIds.remove(msg.messageId)) {
            // A registered listener returns Unit, so the elvis fallback to the user cache runs
            // only when no listener exists for the conversation id.
            conversationListeners[msg.convId]?.invoke(msg)
                ?: UserService.getUserCache(msg.senderUid) { user -> user?.let { messageUserHandler?.invoke(msg, it) } }
        }

        if (msg.msgType == 65) {
            BackpackManager.refresh(0)
        }

        // The conversation id is the SDK sender id with the "c2c_" prefix; for example, user "42"
        // gives "c2c_42".
        V2TIMManager.getConversationManager().getConversation(
            "c2c_${message.userID}", UnreadCountCallback(msg)
        )
    }

    /**
     * Builds a Message in two separate try blocks: first the body from the custom element data,
     * then the metadata and the JSON extension. A failure in either block leaves the fields it had
     * not yet set at their defaults, and the message is still returned.
     */
    fun convertFromIM(data: V2TIMMessage): Message {
        val message = Message()
        try {
            message.body = String(data.customElem.data)
        } catch (ex: Exception) {
        }
        try {
            message.readStatus = data.isRead
            // SDK timestamps are in seconds and Message uses milliseconds; for example, 12 becomes
            // 12000.
            message.createAt = data.timestamp * 1000
            message.messageId = data.msgID
            message.timMsgId = data.msgID
            message.avatar = data.faceUrl ?: ""

            message.name = data.nickName ?: ""
            // Values from the extension override the SDK fields set above, including messageId.
            // The app's id therefore wins, and the SDK msgID stays only in timMsgId.
            JsonUtils.fromJson(
                String(data.customElem.extension), IMPrivateMessageExtra::class.java
            )?.apply {
                message.msgType = msgType
                message.parameter = parameter
                message.senderUid = uid
                message.messageId = id
                message.convId = convId
                // For types 65 and 67 the body is replaced by the parameter's title, or by a
                // string resource when the title is missing or empty.
                if (message.parameter != null && (message.msgType == 65 || message.msgType == 67)) {
                    val parameterObj = JsonUtils.fromJson(
                        message.parameter, TeamRichTextMessageParameter::class.java
                    )
                    message.body = parameterObj?.title
                    if (message.body.isNullOrEmpty()) {
                        message.body =
                            AppHolder.mContext.getString(R.string.string_backpak_send_teammsg_title)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logger.debug("convertFromIM " + message)

        return message
    }

    fun getTranslatorRepo() = translator.value

    /**
     * Returns "" for null or empty input. Otherwise it returns a non-empty cached translation, or
     * else the network result from translateText, which caches what it gets.
     */
    suspend fun translate(lang: String?, originText: String?): String =
        if (originText.isNullOrEmpty()) ""
        else getTranslatorRepo().loadTranslation(lang, originText).takeIf {
            !it.isNullOrEmpty()
        } ?: translateText(originText, lang)

    /**
     * Sends one text as a single-item JSON list with id 1 and returns the first result's target
     * text, saving it to the cache. Any exception, including a missing result or a null text, is
     * logged and produces "".
     */
    private suspend fun translateText(body: String?, target: String?): String {
        if (body.isNullOrEmpty()) {
            return ""
        }
        val time: Long = TimeUtils.now()
        try {
            var request = TranslatorNewRequest()
            request.appid = "202".toInt()
            request.target = target
            // ts is in seconds; for example, a now() of 5000 gives 5. The same ts value is
            // appended to the signature string.
            request.ts = time / 1000
            request.user_id = CurrentUserHelper.getUid().toString()
            var list: ArrayList<TranslatorNewRequest.TranslatorSourceBean> = ArrayList()
            var bean = TranslatorNewRequest.TranslatorSourceBean()
            bean.id = 1
            bean.text = body
            list.add(bean)
            request.q = JsonUtils.toJson(list)

            // Text that is hashed into the request signature
            var url = "appid202q" + request.q + "target" + request.target + "user_id" + CurrentUserHelper.getUid() + System.getProperty("app.translate.sign.secret", "YOUR_TRANSLATE_SIGN_SECRET") + request.ts

            // The MD5 depends on every part of the string and on their order, so changing any
            // field or the concatenation order changes sign.
            request.sign = Mp4Cache.md5(url)
            val result = apiService.translate(request)
            logger.debug("resultJson : $result")
            val text = result.data[0].targetText
            getTranslatorRepo().saveTranslation(target, body, text!!)
            return text
        } catch (t: Throwable) {
            logger.error("TranslatorText", t)
        }
        return ""
    }

    /**
     * Registers the message listener and syncs conversations only after a successful login, so no
     * incoming message is routed before then.
     */
    class LoginCallback : V2TIMCallback {
        override fun onSuccess() {
            logger.debug("V2TIMCallback login:{}", "onSuccess")
            V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
            ConversationService.syncConversations()
        }

        override fun onError(code: Int, desc: String) {
            logger.debug("Tencent IM login onError: {}", desc)
            // Log in again with a fresh token for these error codes
            if (code == 6206 || code == 70001) {
                // A new token is fetched only while an app user is still signed in, so no login
                // follows a logout.
                if (CurrentUserHelper.isLoggedIn()) {
                    login()
                }
            }
        }
    }

    /**
     * Routes only messages with a custom element; other element types and other descriptions are
     * ignored. runCatching logs any exception from the handlers, including malformed command JSON,
     * instead of letting it propagate into the SDK callback.
     */
    class AdvancedMsgListener :
        V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            runCatching {
                logger.debug("onRecvNewMessage {}", msg)
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    val elem = msg.customElem
                    when (elem.description) {
                        "private" -> {
                            onPrivateChatReceived(msg)
                        }
                        "command" -> {
                            onCommandReceived(decodeUtf8(elem.data))
                            // Read receipts are sent only for commands from other users that
                            // request one. By this point the payload has already been handled
                            // above.
                            if (!msg.isSelf && msg.isNeedReadReceipt) {
                                val list: MutableList<V2TIMMessage> = ArrayList()
                                list.add(msg)
                                V2TIMManager.getMessageManager()
                                    .sendMessageReadReceipts(list, ReadReceiptCallback(msg))
                            }
                        }
                    }
                }
            }.onFailure {
                logger.error("onRecvNewMessage", it)
            }
        }

        /**
         * This and the remaining overrides only call the base implementation.
         */
        override fun onRecvMessageModified(msg: V2TIMMessage) {
            super.onRecvMessageModified(msg)
        }

        override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
            super.onRecvC2CReadReceipt(receiptList)
        }

        override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {
            super.onRecvMessageReadReceipts(receiptList)
        }

        override fun onRecvMessageRevoked(msgID: String) {
            super.onRecvMessageRevoked(msgID)
        }
    }

    /**
     * Keeps the receiver id only so that send errors can be logged with it. None of these
     * callbacks retries or notifies the caller.
     */
    class SendCallback(val receiverUid: String?) : V2TIMSendCallback<V2TIMMessage> {
        override fun onSuccess(v2TIMMessage: V2TIMMessage) {
            logger.debug("sendC2CTextMessage onSuccess() v2TIMMessage : {}", v2TIMMessage.customElem)
        }

        override fun onError(i: Int, desc: String) {
            logger.debug(
                "sendC2CTextMessage onError() code : {}  desc : {}  receiverUid:{}", i, desc, receiverUid
            )
        }

        override fun onProgress(i: Int) {
            logger.debug(
                "sendC2CTextMessage onProgress() progress : {}", i
            )
        }

    }
}
