/*
 * Runs one video call from the first server request to hang-up, for either the calling or the
 * called side. The caller path goes through startVideoCall, a pre-check request,
 * requestStartVideoCall, joinAgoraChannel and then the Agora callbacks. The called side reaches
 * the same join through onCallAnswered and acceptCall. Two main-thread Handler timers end a call
 * that never connects, and a self-repeating heartbeat message runs while joined. Non-final
 * progress goes to eventLiveData, while every ending passes through dispatchState with a Notice,
 * which leaves the channel and stops the heartbeat. config and user must be assigned before any
 * call path starts.
 */
package app.telvebex.android.ui.videocall

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.CurrentUserHelper
import analytics.EventBuilder
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import com.database.repository.model.body.EndVideoCallRequest
import com.database.repository.model.body.PcType
import com.database.repository.model.body.StartVideoCallRequest
import com.database.repository.model.body.VideoChatRequest
import com.database.repository.model.request.Gift
import com.database.repository.model.request.StartVideoCallResponse
import com.database.repository.model.request.User
import com.database.repository.model.request.VideoChatPreResponse
import com.rtc.basic.agora.AgoraEngineService
import app.system.ConversationService
import cb.FlowLaunchers
import cb.launchSyncWithFailure
import app.observers.LazyLogger
import app.network.response.ApiFailedResponse
import app.network.response.ApiResponse
import app.network.response.ApiSuccessResponse
import cb.simpleParseData
import app.rtc.AgoraEventListener
import util.TimeUtils
import videocall.VideoCallRepository

class VideoCallViewModel : ViewModel(), AgoraEventListener, Handler.Callback {

    val logger by lazy(LazyLogger(VideoCallViewModel::class.java))
    val repository: VideoCallRepository by lazy { VideoCallRepository() }
    /**
     * Read by nearly every method and by the tracking extension, so it must be assigned first or
     * an UninitializedPropertyAccessException follows.
     */
    lateinit var config: VideoCallConfig
    lateinit var user: User
    /**
     * enabled marks the side that placed the call; it picks the cancel or reject events in
     * cancelOrReject and fills the user_call tracking field.
     */
    var callRole: Toggle = Toggle.Off
    /**
     * Bound to the main looper with this model as its callback, so heartbeat messages reach
     * handleMessage; both timeout runnables are posted here too.
     */
    val handler = Handler(Looper.getMainLooper(), this)
    /**
     * Receives only Notice events, which are terminal; every other event goes to eventLiveData,
     * which starts as Closed.
     */
    var stateLiveData = MutableLiveData<VideoCallEvent>()
    var eventLiveData: MutableLiveData<VideoCallEvent> = MutableLiveData<VideoCallEvent>(VideoCallEvent.Closed)
    var pcCouponTicket: PcCouponTicket? = null
    var giftLiveData: MutableLiveData<Gift> = MutableLiveData()
    var receiverGender = "pcg" // 接收方性别 pcg, pcg_special_momento, pcg_normal_momento
    /**
     * Set when the call request starts; while it is above zero, tracking adds the seconds waited
     * since then.
     */
    var waitStartTime = 0L
    var lastEventTime = 0L
    /**
     * Armed for 30 seconds by onCallAnswered; if the peer has not joined by then, the call is
     * cancelled or rejected.
     */
    val ringTimeoutTask = Runnable {
        if (!isConnected) {
            cancelOrReject()
        }
    }

    /**
     * Armed for 30 seconds by joinAgoraChannel and removed on join success or on a failed start
     * request.
     */
    val connectTimeoutTask = Runnable {
        if (!isConnected) {
            exitRoom("connection notice")
        }
    }

    val agoraService = AgoraEngineService
    /**
     * Message code that marks heartbeat messages for handleMessage and for removeMessages in
     * dispatchState.
     */
    val heartbeatWhat = 1
    val items = ArrayList<Any>()
    /**
     * Becomes true only in onUserJoined, when the joined uid matches user.uid; both timeouts check
     * it.
     */
    var isConnected = false
    var durationSeconds = 0L
    /**
     * Zero means the local join never succeeded. onAgoraJoinSuccess sets it, and it decides the
     * hangUp branch, the connect flag and the duration.
     */
    var connectedAtMillis = 0L

    /**
     * Sends the end request with an empty failure handler, so a failed request is not reported.
     * The request carries no connect or duration fields.
     */
    fun cancelOrReject() {
        isRejected = true
        FlowLaunchers.launchSyncWithFailure(this, {
        }, {
            repository.endVideoCall(
                EndVideoCallRequest().apply {
                    setTargetUid(config.uid)
                    roomId = config.roomId
                    setPcType(config.pcType)
                }
            )
        })

        // The calling side logs a cancel. The called side logs a reject click and then a reject
        // event.
        if (callRole.enabled) { //1.呼叫
            EventBuilder("VIDEO_CHAT_CANCEL")
                .addTrackingParams()
                .dispatch()
        } else {
            //2.呼叫
            EventBuilder("VIDEO_CHAT_RECEIVED_CLICK")
                .apply { params["click"] = "reject" }
                .addTrackingParams()
                .dispatch()

            EventBuilder("VIDEO_CHAT_REJECT")
                .addTrackingParams()
                .dispatch()
        }
    }

    override fun onEngineReset() {}
    var isRejected = false

    /**
     * Duration is in whole seconds since connecting: a call connected 125,400 ms ago gives 125,
     * and one that never connected gives 0. The request body computes the value again when it is
     * built.
     */
    fun endVideoChat(onSuccess: () -> Unit) {
        durationSeconds =
            if (connectedAtMillis == 0L) 0L else (TimeUtils.now() - connectedAtMillis) / 1000
        FlowLaunchers.launchSync(this@VideoCallViewModel) {
            repository.endVideoCall(
                EndVideoCallRequest().apply {
                    setTargetUid(config.uid)
                    setConnect(connectedAtMillis > 0L)
                    setDuration(
                        if (connectedAtMillis == 0L) 0L
                        else (TimeUtils.now() - connectedAtMillis) / 1000)
                    roomId = config.roomId
                    setPcType(config.pcType)
                }
            ).simpleParseData {
                this.onSuccess = EndVideoChatHandler(onSuccess)
                // The error path also runs the callback, so the follow-up, such as the Notice from
                // exitRoom, happens whether or not the server call succeeds.
                this.onError = { onSuccess() }
            }
        }
    }

    /**
     * Each heartbeat launches RenewCoroutine and queues the next heartbeat 60 seconds later, so
     * the chain repeats until dispatchState or onCleared removes it. Other message codes return
     * false.
     */
    override fun handleMessage(message: Message): Boolean {
        return if (message.what == heartbeatWhat) {
            FlowLaunchers.launchSync(this) { RenewCoroutine(this@VideoCallViewModel)() }
            val nextMsg = handler.obtainMessage(heartbeatWhat)
            handler.sendMessageDelayed(nextMsg, 60_000L)
            true
        } else {
            false
        }
    }

    override fun onCleared() {
        // The engine callback is shared, so it is cleared only when it still points at this
        // instance, which leaves a newer listener in place.
        if (AgoraEngineService.callback === this) {
            AgoraEngineService.callback = null
        }
        // Drops the pending timeouts and heartbeat so none of them runs against a cleared model.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Needs user and config assigned. A pcType of 0 is reported as pay and any other value as
     * free. A waitStartTime of 12 seconds ago gives a waiting_duration of "12".
     */
    fun EventBuilder.addTrackingParams(): EventBuilder {
        withUser(user)
        params["user_call"] = callRole.enabled.toString()
        params["source"] = config.source
        params["previous_page"] = config.previousPage
        params["room_id"] = config.roomId
        params["pc_type"] = if (config.pcType == 0) "pay" else "free"
        params["receiver_gender"] = receiverGender
        if (waitStartTime > 0L) {
            params["waiting_duration"] = ((TimeUtils.now() - waitStartTime) / 1000).toString()
        }
        params["page_style"] = pageStyle.orEmpty()
        params["with_gender"] = if (user.isFakeGirl) "fake_tp" else "real_tp"
        return this
    }

    /**
     * Video calls have no style, and tracking sends an empty string for them. Otherwise the style
     * depends on whether the peer has a momento URL.
     */
    val pageStyle: String? //页面风格
        get() = if (config.isVideoCall) null else
            if (user.pcMomentoUrl.isNullOrEmpty()) "old_style" else "video_background_style"

    override fun onAgoraJoinSuccess() {
        handler.removeCallbacks(connectTimeoutTask)
        dispatchState(VideoCallEvent.Tier4.Tier4Medium)
        connectedAtMillis = TimeUtils.now()

        // Starts the heartbeat only when none is queued, so repeated join callbacks cannot start
        // parallel chains.
        if (!handler.hasMessages(heartbeatWhat)) { // 开启心跳
            val msg = handler.obtainMessage(heartbeatWhat)
            handler.sendMessage(msg)
        }

        EventBuilder("VIDEO_CHAT_SUCCESS")
            .addTrackingParams()
            .dispatch()
    }

    override fun onUserJoined(uid: Int) {
        // The Agora uid is an Int, and it is widened to compare with the peer's Long uid.
        if (uid.toLong() == user.uid) { // 设置连接成功
            isConnected = true
            if (callRole.enabled) {  // 如果是主动呼叫方
                EventBuilder("VIDEO_CHAT_CONNECT")
                    .addTrackingParams()
                    .dispatch()
            }
        }
    }

    override fun onAgoraUserOffline(uid: Int, reason: Int) {
        // 判断退出的人和当前用户不同，才行退出房间
        if (uid.toLong() == config.uid) {
            if (PcType.isFreeCall(config.pcType)) {
                endVideoChat { dispatchState(VideoCallEvent.Notice("onAgoraUserOffline $uid")) }
            } else {
                dispatchState(VideoCallEvent.Notice("onAgoraUserOffline $uid"))
            }
        }
    }

    /**
     * Error code 74 maps to offline, 63 to busy, and any other code to others.
     */
    fun resolveErrorReason(api: ApiResponse<*>) = when (api.errorCode) {
        74 -> "offline"
        63 -> "busy"
        else -> "others"
    }

    fun joinAgoraChannel() {
        // Removing before posting keeps at most one connect timeout pending when the join is
        // retried.
        handler.removeCallbacks(connectTimeoutTask)
        handler.postDelayed(connectTimeoutTask, 30 * 1000L)
        dispatchState(VideoCallEvent.Tier4.Tier4Slow)
        // Registered before joining, so join callbacks reach this model. JoinApplication.instance
        // must be non-null, or the !! throws.
        AgoraEngineService.callback = this
        agoraService.joinChannel(
            config.roomId, config.channelKey, CurrentUserHelper.getUid(),
            JoinApplication.instance!!
        )
    }

    /**
     * Ends a connected call; before that it cancels the request (status 2 also tells the callee).
     */
    fun hangUp() {
        // Only onAgoraJoinSuccess sets connectedAtMillis, so a call that is still ringing or
        // joining takes the cancel branch.
        if (connectedAtMillis > 0L) exitRoom("hangUp")
        else launchSyncWithFailure(CancelErrorCoroutine(this, 2), CancelRequestCoroutine(this, 2))
    }

    /**
     * The reason appears only in the Notice text.
     */
    fun exitRoom(reason: String?) {
        endVideoChat { dispatchState(VideoCallEvent.Notice("exitRoom $reason")) }
    }

    fun dispatchState(event: VideoCallEvent) {
        // A Notice is terminal. It resets the local uid to -1, leaves the channel if an engine
        // exists, and stops the heartbeat before posting. postValue works from any thread, but
        // quick successive posts may deliver only the last one.
        if (event is VideoCallEvent.Notice) {
            AgoraEngineService.localUid = -1
            AgoraEngineService.rtcEngine?.leaveChannel()
            agoraService.logger.debug("leaveChannel")
            handler.removeMessages(heartbeatWhat)
            stateLiveData.postValue(event)
        } else {
            eventLiveData.postValue(event)
        }
    }

    fun onCallAnswered(connect: Boolean?, doRequest: Boolean?) {
        // A video call starts at once with no ring timeout. Otherwise the 30-second ring timeout
        // is armed first. connect true with doRequest true starts the call, connect true alone
        // accepts it, and a false or null connect leaves the timeout to cancel or reject.
        if (config.isVideoCall) {
            startVideoCall()
        } else {
            handler.postDelayed(ringTimeoutTask, 30_000)
            if (connect == true) {
                if (doRequest == true) { // 如果自动呼叫
                    cancelRingTimeoutAndStart()
                } else { //如果是被呼叫
                    acceptCall()
                }
            }
        }
    }

    fun cancelRingTimeoutAndStart() {
        handler.removeCallbacks(ringTimeoutTask)
        startVideoCall()
    }

    fun acceptCall() {
        // 1.被呼叫
        EventBuilder("VIDEO_CHAT_RECEIVED_CLICK")
            .apply { params["click"] = "accept" }
            .addTrackingParams()
            .dispatch()
        // Disarms the ring timeout so an accepted call is not rejected while the join is in
        // progress.
        handler.removeCallbacks(ringTimeoutTask)
        dispatchState(VideoCallEvent.Tier4.Tier4Slow)
        joinAgoraChannel() //加入频道
        EventBuilder("VIDEO_CHAT_CONNECT")
            .addTrackingParams()
            .dispatch()
    }

    fun startVideoCall() {
        // Start point for the waiting_duration tracking field.
        waitStartTime = TimeUtils.now()
        dispatchState(VideoCallEvent.Tier2.Tier2Slow)

        FlowLaunchers.launchSyncWithFailure(this,
            {
                // Runs if the coroutine fails, closing the screen with Dismissed.
                dispatchState(VideoCallEvent.Dismissed)
            }, {
                val params = VideoChatRequest().apply {
                    setUserId(user.uid)
                    setPcScene(config.pcScene)
                    setPcType(config.pcType)
                }

                val preResponse = repository.preStartVideoCall(params)

                if (preResponse is ApiSuccessResponse<*>) {
                    // Assumes a successful pre-check always carries a VideoChatPreResponse. The
                    // cast throws otherwise, and the failure handler then dismisses the screen.
                    config.conversation = (preResponse.response as VideoChatPreResponse).conversation
                    config.convId = config.conversation?.convId

                    // 存入本地
                    ConversationService.instance.handleSingleConversation(config.conversation)
                    config.conversation?.also { ConversationService.instance.addConversation(it) }

                    dispatchState(VideoCallEvent.Tier2.Tier2Medium)
                    requestStartVideoCall()
                } else if (preResponse is ApiFailedResponse<*>) {
                    dispatchState(VideoCallEvent.Tier2.Tier2Fast())
                    EventBuilder("VIDEO_CHAT_REQUEST")
                        .addTrackingParams()
                        .apply { this.params["request_result"] = resolveErrorReason(preResponse) }
                        .dispatch()
                    // Code 63 (busy) still returns a conversation, which is stored, and an extra
                    // busy event is logged.
                    if (preResponse.errorCode == 63) {
                        val response = preResponse.response as VideoChatPreResponse?
                        config.conversation = response?.conversation

                        ConversationService.instance
                            .handleSingleConversation(config.conversation)
                        config.conversation?.also {
                            ConversationService.instance.addConversation(it)
                        }

                        EventBuilder("VIDEO_CHAT_BUSY")
                            .addTrackingParams()
                            .apply {
                                this.params["request_result"] = resolveErrorReason(preResponse)
                                this.params["error_code"] = preResponse.errorCode.toString()
                            }
                            .dispatch()
                    }
                } else {
                    // Neither a success nor a failure response, so the result is logged as others
                    // together with its error code.
                    dispatchState(VideoCallEvent.Tier2.Tier2Fast())
                    EventBuilder("VIDEO_CHAT_REQUEST")
                        .addTrackingParams()
                        .apply {
                            this.params["request_result"] = "others"
                            this.params["error_code"] = preResponse.errorCode.toString()
                        }
                        .dispatch()
                }
            })

    }

    /**
     * Runs inside the coroutine of startVideoCall, so any exception thrown here leads to
     * Dismissed.
     */
    private suspend fun requestStartVideoCall() {
        dispatchState(VideoCallEvent.Tier3.Tier3Slow)

        val response = repository.startVideoCall(StartVideoCallRequest().apply {
            targetUid = user.uid
            source = config.source
            pcType = config.pcType
        })
        if (response is ApiSuccessResponse<*>) {
            dispatchState(VideoCallEvent.Tier3.Tier3Medium)
            val model = response.response as StartVideoCallResponse
            // The room and key must be set from the response before joinAgoraChannel reads them.
            config.roomId = model.channelName
            config.channelKey = model.channelKey

            // A null momento type keeps pcg, 0 gives pcg_special_momento, and any other number
            // gives pcg_normal_momento.
            receiverGender = if (model.pcgMomentoType == null) "pcg" else
                when (model.pcgMomentoType.toInt()) {
                    0 -> "pcg_special_momento"
                    else -> "pcg_normal_momento"
                }

            joinAgoraChannel()
            EventBuilder("VIDEO_CHAT_REQUEST")
                .addTrackingParams()
                .apply { params["request_result"] = "success" }
                .dispatch()
        } else {
            // Clears any connect timeout left from an earlier join, so a failed start does not
            // also fire exitRoom.
            handler.removeCallbacks(connectTimeoutTask)
            dispatchState(VideoCallEvent.Tier3.Tier3Idle)
            EventBuilder("VIDEO_CHAT_REQUEST")
                .addTrackingParams()
                .apply { params["request_result"] = resolveErrorReason(response) }
                .dispatch()
        }
    }

}
