/*
 * Drives one user's random video-match session. It repeatedly requests a match from the server,
 * preloads the partner's video while connecting, joins and leaves the Agora channel, and keeps
 * paid private calls going. On each path out it reports end-of-match, call and analytics events.
 * Session state lives in mutable fields such as matchUser, matchMessage, timestamps and flags,
 * which the exit paths clear, and in LiveData and a SharedFlow for the UI. Progress goes to
 * MatchStateMachine as numbered messages. Timeouts and the request resend are Runnables on a
 * main-looper Handler, which exits and onCleared remove so a stale task cannot fire later.
 */
package app.match.discovery

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entry.AppHolder
import cb.launchSync
import analytics.EventBuilder
import app.im.coroutine.TIMMessager
import image.ImageLoader
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.main.FlagHolder
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.telvebex.android.base.JoinApplication
import app.rtc.AgoraEventListener
import app.transition.PageTransition
import k1.FrameHolder
import com.database.repository.im.data.InnerMessage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.model.body.ContinuePrivateCallRequest
import com.database.repository.model.body.EndOfMatchRequest
import com.database.repository.model.body.EndVideoCallRequest
import com.database.repository.model.body.SendOnlineMatchRequest
import com.database.repository.model.body.SetOnlineOption
import com.database.repository.model.body.StartOfMatchRequest
import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.request.ContinuePrivateCallResponse
import com.database.repository.model.request.MatchMessage
import com.database.repository.model.request.MatchUser
import com.database.repository.model.request.StartMatchResponse
import com.database.repository.model.request.Top100Girl
import com.telvebex.android.R
import com.rtc.basic.agora.AgoraEngineService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.slf4j.LoggerFactory

/**
 * Implements AgoraEventListener so joinAgoraRoom can register it for channel callbacks, and
 * Handler.Callback for its own handler; handleMessage returns false, so plain Messages are not
 * consumed here while posted Runnables still run.
 */
class MainDiscoveryViewModel : ViewModel(), AgoraEventListener, Handler.Callback {
    val logger = LoggerFactory.getLogger(MainDiscoveryViewModel::class.java)
    /**
     * Built on first use.
     */
    val repository: MatchRepository by lazy {
        MatchRepository()
    }
    val agoraService = AgoraEngineService
    /**
     * Every delayed task below is posted here and runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper(), this)
    /**
     * Download controller for partner preloads: countdownRunnable gives it an OkHttp client and
     * records progress, and exitCurrentMatch cancels its download for the current partner.
     */
    var jumpRequest: VideoDownloadManager? = null
    var stateMachine: MatchStateMachine? = null

    /**
     * With no replay and no buffer, a state emitted while nothing collects is dropped and later
     * collectors never see it; with collectors, emit suspends until each has taken the value.
     */
    var stateFlow = MutableSharedFlow<PageTransition>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    var matchUser: MatchUser? = null
    var matchMessage: MatchMessage? = null
    /**
     * Receives the partner uid each time a match finishes or its room is left.
     */
    var matchUidLiveData = MutableLiveData<Long>()
    /**
     * True while a paid private call is linked; exitMatchRoom chooses its end-of-call or
     * end-of-match report from this value.
     */
    var pcLinkedLiveData = MutableLiveData<Boolean>(false)
    var timerLiveData = MutableLiveData<Int>()
    /**
     * True on command 1013 and false on 1014, per onRoomCommand.
     */
    val partnerAwayLiveData = MutableLiveData<Boolean>()

    var top100Girls: MutableLiveData<List<Top100Girl>> = MutableLiveData<List<Top100Girl>>()

    /**
     * Set by onAgoraJoinSuccess and cleared by leaveAgoraRoom; sent in the end-of-match report.
     */
    var videoConnected = false
    /**
     * 0 means no start is recorded: reportMatchInfo then sends nothing and sendEndOfMatch reports
     * a zero duration.
     */
    var matchStartTime = 0L
    var matchDuration = 0L
    /**
     * Set on the first successful renewal; 0 means no call, and call durations in seconds are
     * measured from it.
     */
    var callStartTime = 0L
    var callDuration = 0L
    /**
     * Set by joinAgoraRoom and read by the exit paths to decide whether to leave the channel.
     */
    var agoraJoined = false
    var convoStarted = false
    var rechargeFlag = true
    var lastMatchedUid = 0L
    /**
     * Time the last match request was sent; cancelMatchRequest reports the time elapsed since
     * then.
     */
    var sendTime = 0L

    var connectRetryMs = 15000L
    /**
     * Delay before connectTimeoutTask fires after joinChannel, unless onAgoraJoinSuccess removes
     * it first.
     */
    var joinTimeoutMs = 15000L

    var pcLimitMs = 25000L


    /**
     * 1 when the last request used a free match; it goes into SetOnlineOption and makes free_rvc
     * "true".
     */
    var freeRvcFlag = 0

    var timeoutTimer: MatchCountdownTimer? = null
    /**
     * "B" and "F" map to labels in buildEventParams, and any other value counts as "Guys"; "M"
     * also blocks free matches.
     */
    var genderOption = "B"
    /**
     * Delegates to genderOption through a property reference, so reads and writes of source go to
     * that field.
     */
    var source by this::genderOption
    /**
     * Derived from the cost in each match response; the exit paths reset it to "retail".
     */
    var spendGemType = "retail"
    /**
     * True from sendMatchRequest until cancelMatchRequest or a reset; only then does cancelling
     * notify the server.
     */
    var requestInFlight = false

    /**
     * Both limits are read in init from config values given in seconds and multiplied by 1000.
     */
    var maleTimeLimitMs: Long
    var femaleTimeLimitMs: Long
    var matchDurationMs = 60L * 1000
    /**
     * Timer duration restarted after each successful private-call renewal.
     */
    var renewIntervalMs = 60000L
    /**
     * Delay before the match request is resent after a successful send.
     */
    var retryDelayMs = 10000L

    /**
     * Shows the timeout toast and sends the user back to matching; cancelMatchRequest removes it
     * from the handler.
     */
    val timeoutToastTask = Runnable {
        val string = AppHolder.mContext.getString(R.string.rvc_2_timeout_return_rvc_1_copy)
        ToastUtils.d(string)
        resetMatching()
    }
    /**
     * Posting-side checks: onRoomCommand removes connectFailedTask once the partner joins, and
     * joinAgoraRoom posts connectTimeoutTask.
     */
    val connectFailedTask = Runnable { exitConnecting("connect_failed") }
    val connectTimeoutTask = Runnable { exitConnecting("connect_failed") }
    /**
     * Reposted after each successful send, so requests repeat every retryDelayMs until
     * sendMatchRequest sees that the state is no longer matching.
     */
    val sendRequestTask = Runnable { sendMatchRequest() }

    // Preloads the matched user's video while the connection is being set up.
    val countdownRunnable = Runnable {
        // Preloads only while still connecting and only once both the partner and the match
        // message are known.
        val isConnecting = stateMachine?.currentState is MatchStateMachine.ConnectingState
        val user = matchUser
        if (isConnecting && user != null && matchMessage != null) {
            val controller = jumpRequest
            // Skips the download when there is no controller or the partner has no video URL.
            if (controller != null && !user.mMatchMedia?.videoUrl.isNullOrEmpty()) {
                val videoUrl = user.mMatchMedia?.videoUrl ?: ""
                val uid = matchUser!!.uid
                val matchKey = matchMessage!!.matchKey!!
                // The client is built once and kept on the controller, so later preloads reuse it.
                if (controller.client == null) {
                    controller.client = OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .writeTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .build()
                }
                val client = controller.client!!
                val request = Request.Builder().url(videoUrl).build()
                // The download runs asynchronously; Mp4DownloadCallback gets the controller, match
                // key, URL and uid to handle the response off the main thread.
                client.newCall(request).enqueue(Mp4DownloadCallback(controller, matchKey, videoUrl, uid))
                controller.progress = uid
            }
        }
    }

    var currentFrame: FrameHolder? = null

    init {
        // Example: a config value of "120" gives 120 * 1000 = 120000 ms, and a missing entry gives
        // 5 * 60 * 1000 = 300000 ms; toLong throws during construction if the value is not
        // numeric.
        femaleTimeLimitMs = (AppConfigHelper.controlParams?.get("RVC_MATCH_NATURE_FEMALE_TIME_LIMIT_SECONDS")
            ?.let { it.confVal.asString.toLong() } ?: (5L * 60)) * 1000
        maleTimeLimitMs = (AppConfigHelper.controlParams?.get("RVC_MATCH_MALE_TIME_LIMIT_SECONDS")
            ?.let { it.confVal.asString.toLong() } ?: (5L * 60)) * 1000
    }

    override fun onRemoteVideoStateChanged(uid: Int) {}

    /**
     * Acts only when the offline uid is the current partner's; with no partner the comparison is
     * against 0.
     */
    override fun onAgoraUserOffline(uid: Int, reason: Int) {
        logger.debug("onAgoraUserOffline $uid $reason")
        if (uid.toLong() == (matchUser?.uid ?: 0L)) {
            val isMomento = matchMessage?.isMomento() == true
            // A momento match with the flag off sends talent type "24" and finishes with the
            // payment guide; every other match just leaves the room.
            if (isMomento && !FlagHolder.Flags.enabled) {
                startTalentV2("24")
                finishMatch("quit_matching")
            } else {
                exitMatchRoom("quit_matching")
            }
        }
    }

    override fun onConnectFailed() {
        exitConnecting("connect_failed")
    }

    /**
     * The timeout is removed before the state changes, so connectTimeoutTask cannot later exit a
     * connection that has succeeded.
     */
    override fun onAgoraJoinSuccess() {
        handler.removeCallbacks(connectTimeoutTask)
        videoConnected = true
        stateMachine?.sendMessage(3)
    }

    override fun handleMessage(msg: Message): Boolean = false

    override fun onCleared() {
        // Detaches only if this is still the registered listener, so a listener set by a newer
        // owner is kept.
        if (AgoraEngineService.eventListener === this) {
            AgoraEngineService.eventListener = null
        }
        // A null token removes every pending Runnable and Message, so no timeout or resend runs
        // after the ViewModel is gone.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    fun isFakeMatchUser(): Boolean = matchUser?.isFakeMatch() ?: false
    /**
     * True when the server marks the message as momento or the partner is a fake match.
     */
    fun isMomentoMatch(): Boolean {
        val isMomentoMatch = matchMessage?.isMomento() == true
        return (isMomentoMatch) || isFakeMatchUser()
    }
    fun isRvcGuideMomentoMatch(): Boolean = (matchMessage?.isMomento() == true || isFakeMatchUser()) && (matchMessage?.isRvcGuideMomento == true)

    /**
     * Cancels any running timer first, so at most one countdown is active at a time.
     */
    fun startTimeoutTimer(viewModel: MainDiscoveryViewModel, duration: Long) {
        timeoutTimer?.cancel()
        timeoutTimer = null
        timeoutTimer = MatchCountdownTimer(duration, viewModel).also { it.start() }
    }

    /**
     * Sends nothing unless there is a partner and a recorded start time.
     */
    fun reportMatchInfo(isStopMatchingEvent: Boolean) {
        if (matchUser != null && matchStartTime != 0L) {
            val params = buildEventParams()
            val durationMs = TimeUtils.now() - matchStartTime
            // Whole seconds, for example 65400 ms gives "65".
            params["duration_time"] = (durationMs / 1000).toString()
            params["convo"] = convoStarted.toString()
            params["gift_send"] = false.toString()
            params["active_hang_up"] = isStopMatchingEvent.toString()
            if (CurrentUserHelper.currentUser?.isLessOneDayCreate() == true) {
                params["sign_up"] = "d1"
            }
            val event = EventBuilder("MATCH_INFO")
            event.putAll(params)
            event.send()
        }
    }

    /**
     * The request is always built, but it is posted only when a match message exists; the request
     * gets the duration in milliseconds and the event gets it in seconds.
     */
    fun sendEndOfMatch(reason: String) {
        val request = EndOfMatchRequest()
        val matchEvent = EndOfMatchRequest.MatchEvent()
        request.setVideoConnected(videoConnected)
        request.setStopReason(reason)
        if (matchStartTime > 0L) {
            matchDuration = TimeUtils.now() - matchStartTime
            request.setMatchDuration(matchDuration)
            matchEvent.setDuration(matchDuration / 1000)
        } else {
            request.setMatchDuration(0L)
            matchEvent.setDuration(0L)
        }
        request.setWasSkipped(false)
        request.setTimezone(TimeUtils.getTimeZone())
        matchEvent.setTextMode(0)
        matchEvent.setBan(0)
        matchEvent.setSkip(0)
        matchEvent.setRoomId(matchMessage?.channelName)
        matchEvent.setMatchedIds(ImageLoader.toIdList(matchUser?.uid ?: 0L).toString())
        matchEvent.setRequestType("1P")
        request.setMatchEvent(matchEvent)
        if (matchMessage != null) {
            launchSync { repository.executeHttp { endOfMatch(request, repository) } }
        }
    }

    /**
     * Unlike exitMatchRoom, this does not clear matchUser, so buildPaymentParams at the end still
     * sees the partner after message 7 is sent.
     */
    fun finishMatch(reason: String) {
        sendEndOfMatch(reason)
        matchUidLiveData.postValue(matchUser?.uid)
        timeoutTimer?.cancel()
        timeoutTimer = null
        timerLiveData.postValue(0)
        // active_hang_up is true only when the reason is "quit_matching".
        reportMatchInfo(reason == "quit_matching")

        val matchUid = matchUser?.mbxUid
        val identifier = CurrentUserHelper.getUid()
        TIMMessager.sendVideoRoomCommand(identifier, 1009, matchUid)

        // Leaves the channel only if joinAgoraRoom ran for this match.
        if (agoraJoined) {
            leaveAgoraRoom()
        }
        stateMachine?.sendMessage(7)
        val event = EventBuilder("RVC_PC_GUIDE_PAGE_SHOW")
        event.putAll(buildPaymentParams())
        event.send()
    }

    /**
     * Clears the match fields and connection tasks in every state, but sends message 4 only when
     * the machine is still connecting; exitMatchRoom ends by calling this for the same cleanup.
     */
    fun exitConnecting(reason: String) {
        logger.debug("exitConnectingToMatching - $reason")
        if (reason == "connect_failed" || reason == "connect_failed" || reason == "skipped") {
            val event = EventBuilder("MATCH_CONNECT_TIME_OUT")
            event.putAll(buildEventParams())
            event.send()
        }

        // Read before matchUser is cleared below, so the room command still names the partner.
        val matchUid = matchUser?.mbxUid
        val identifier = CurrentUserHelper.getUid()
        TIMMessager.sendVideoRoomCommand(identifier, 1009, matchUid)

        if (agoraJoined) {
            leaveAgoraRoom()
        }
        agoraJoined = false
        matchUser = null
        matchMessage = null
        lastMatchedUid = 0L
        sendTime = 0L
        freeRvcFlag = 0
        spendGemType = "retail"

        // Removes every connection-phase task, so none can fire against the cleared fields.
        handler.removeCallbacks(connectFailedTask)
        handler.removeCallbacks(connectTimeoutTask)
        handler.removeCallbacks(countdownRunnable)

        if (stateMachine?.currentState is MatchStateMachine.ConnectingState) {
            stateMachine?.sendMessage(4)
        }
    }

    /**
     * Stops any pending request and its tasks before the state machine gets message 6.
     */
    fun resetMatching() {
        cancelMatchRequest()
        stateMachine?.sendMessage(6)
    }

    fun exitMatchRoom(reason: String) {
        logger.debug("exitMatchRoomToMatching - isPcSuccess : ${pcLinkedLiveData.value} - $reason : ${matchUser == null}")
        // Sends talent type "25" when a non-momento talent partner's room ends for a reason other
        // than "quit_matching".
        if (reason != "quit_matching" && !isMomentoMatch() && matchUser?.isTalent == true) {
            startTalentV2("25")
        }

        val isPcSuccess = pcLinkedLiveData.value == true
        if (isPcSuccess) {
            val message = matchMessage
            if (message != null) {
                // Call length in seconds, or 0 if no renewal ever succeeded.
                callDuration = if (callStartTime == 0L) 0L else (TimeUtils.now() - callStartTime) / 1000
                val request = EndVideoCallRequest()
                // Relies on the partner being set whenever a call is linked.
                request.setTargetUid(matchUser!!.uid)
                request.setConnect(callStartTime > 0L)
                request.setDuration(callDuration)
                request.setRoomId(message.channelName)
                request.setPcType(2)
                launchSync { repository.endVideoChat(request) }
            }

            val isSkipped = reason == "quit_matching"
            val params = buildEventParams()
            params["duration_time"] = ((TimeUtils.now() - matchStartTime) / 1000).toString()
            // When the partner or fee is null, the chained toString produces the text "null"
            // instead of failing.
            params["price"] = matchUser?.privateCallFee?.toString().toString()
            params["recharge"] = rechargeFlag.toString()
            params["active_hang_up"] = isSkipped.toString()
            val finishEvent = EventBuilder("PC_LINK_VIDEO_CHAT_FINISH")
            finishEvent.putAll(params)
            finishEvent.send()

            callStartTime = 0L
            pcLinkedLiveData.postValue(false)
        } else {
            // Without a linked call, the room is reported through the ordinary end-of-match
            // request.
            sendEndOfMatch(reason)
        }

        // Posted and reported before exitConnecting clears matchUser; after that call these values
        // would be gone.
        matchUidLiveData.postValue(matchUser?.uid)
        timeoutTimer?.cancel()
        timeoutTimer = null
        reportMatchInfo(reason == "quit_matching")

        videoConnected = false
        matchStartTime = 0L
        matchDuration = 0L
        convoStarted = false
        rechargeFlag = false
        timerLiveData.postValue(0)
        // Clears the partner, message, channel and connection tasks; message 5 follows in every
        // case.
        exitConnecting(reason)
        stateMachine?.sendMessage(5)
    }

    /**
     * Cancels the partner's preload and drops the held frame, then picks the room or connecting
     * exit by the current state.
     */
    fun exitCurrentMatch(reason: String) {
        matchUser?.let { jumpRequest?.cancelDownload(it.uid) }
        currentFrame = null
        if (stateMachine?.currentState is MatchStateMachine.InRoomState) {
            exitMatchRoom(reason)
        } else {
            exitConnecting(reason)
        }
    }

    /**
     * gender_option is always set; the match fields are added only when there is a partner, and
     * the room fields only when the match message is present too.
     */
    fun buildEventParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        val match = matchUser
        params["gender_option"] = if (genderOption == "B") {
            "Guys & Girls"
        } else if (genderOption == "F") {
            "Girls"
        } else {
            "Guys"
        }
        if (match != null) {
            val message = matchMessage
            if (message != null) {
                params["request_id"] = message.matchToken.toString()
                params["room_id"] = message.channelName.toString()
                message.matchWithOs?.let { params["match_with_os"] = it }
                val pcType = match.pcgMomentoType?.toInt()
                val match_with_gender = if(!isMomentoMatch()){
                    if (match.isTalent) {
                        "pcg"
                    } else {
                        match.gender
                    }
                }else{
                    // Example: a momento match with pcgMomentoType 0 gives "pcg_normal_momento", 1
                    // gives "pcg_special_momento", and any other value falls back to "pcg" for
                    // talent partners or their gender.
                    if(pcType!=null && pcType == 0){
                        "pcg_normal_momento"
                    }else if(match.pcgMomentoType?.toInt() == 1){
                        "pcg_special_momento"
                    }else if (match.isTalent) {
                        "pcg"
                    } else {
                        match.gender
                    }
                }
                params["match_with_gender"] = match_with_gender
            }
            val user = CurrentUserHelper.currentUser
            if (user != null) {
                params["user_age"] = user.age.toString()
                params["user_country"] = user.country.toString()
                params["user_gender"] = user.gender.toString()
            }

            params["match_with_age"] = match.age.toString()
            params["match_with_app"] = if (match.isFakeMatch()) "momento" else match.appName.toString()
            params["match_with_app_id"] = match.appId.toString()
            params["with_dwh_app_id"] = match.manageAppId.toString()
            params["match_with_country"] = if(!isMomentoMatch()){ if (match.country.isEmpty()) "none" else match.country }else "momento"
            params["match_with_uid"] = match.uid.toString()
            params["match_with_version"] = match.appVersion.toString()
            params["request_type"] = "online"
            params["match_with_request_type"] = "online"
            params["spend_gem_type"] = spendGemType

            // free_rvc is "true" when a free match was used or the option is "B".
            val isMomento = if (freeRvcFlag == 1 || genderOption == "B") "true" else "false"
            params["free_rvc"] = isMomento
        }
        return params
    }

    /**
     * Narrower than buildEventParams: a non-momento match is always "pcg", and a momento match is
     * "pcg_normal_momento" only for type 0, otherwise "pcg_special_momento".
     */
    fun buildTrackParams(): Map<String, String> {
        val params = HashMap<String, String>()
        val match = matchUser
        if (match != null) {
            logger.debug("TrackUtil " + isMomentoMatch().toString())
            val match_with_gender = if(isMomentoMatch()){
                (if (match.pcgMomentoType != null){ if(match.pcgMomentoType == 0) "pcg_normal_momento" else "pcg_special_momento" } else "pcg_special_momento")
            }else{
                "pcg"
            }
            params["match_with_gender"] = match_with_gender
            val isMomento = if (freeRvcFlag == 1 || genderOption == "B") "true" else "false"
            params["free_rvc"] = isMomento
            params["with_dwh_app_id"] = match.manageAppId.toString()
            params["match_with_country"] = if(isMomentoMatch()) "momento" else if (match.country.isEmpty()) "none" else match.country
        }
        return params
    }

    /**
     * Without a partner, with_country and with_uid become the text "null".
     */
    fun buildPaymentParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["type"] = if (CurrentUserHelper.hasPaid()) "payer" else "nopayer"
        params["with_country"] = matchUser?.country.toString()
        params["with_uid"] = matchUser?.uid?.toString().toString()
        params["photo_type"] = "normal"
        return params
    }

    /**
     * Returns silently without a match message; the listener is registered before joining so the
     * join callbacks reach this object.
     */
    fun joinAgoraRoom() {
        if (matchMessage == null) {
            return
        }
        agoraJoined = true
        AgoraEngineService.eventListener = this

        val channelName = matchMessage!!.channelName
        val channelKey = matchMessage!!.channelKey
        val userId = CurrentUserHelper.getUid()
        val applicationContext = JoinApplication.instance!!
        agoraService.joinChannel(channelName, channelKey, userId, applicationContext)
        // Removed by onAgoraJoinSuccess or exitConnecting; otherwise it exits connecting with
        // "connect_failed".
        handler.postDelayed(connectTimeoutTask, joinTimeoutMs)
    }

    /**
     * Resets the joined uid to -1 and leaves the channel; agoraJoined is left for the callers to
     * clear.
     */
    fun leaveAgoraRoom() {
        logger.debug("leaveAgoraRoom")
        videoConnected = false
        AgoraEngineService.joinedUid = -1
        AgoraEngineService.rtcEngine?.leaveChannel()
        agoraService.getLogger().debug("leaveChannel")
    }

    /**
     * rechargeFlag is set only for an active call while in the room; the timer is zeroed when the
     * user can afford the partner's fee.
     */
    fun onCallStateChanged(isCallActive: Boolean) {
        if (isCallActive && stateMachine?.currentState is MatchStateMachine.InRoomState) {
            rechargeFlag = true
        }
        if (stateMachine?.currentState is MatchStateMachine.InRoomState && matchUser != null) {
            val user = matchUser!!
            if (CurrentUserHelper.hasEnoughMoney(user.privateCallFee)) {
                timerLiveData.postValue(0)
            }
        }
    }

    /**
     * Each success restarts the timer with renewIntervalMs, so the call is renewed per interval;
     * failure ends the room.
     */
    fun renewPrivateCall() {
        if (matchMessage == null) {
            return
        }
        val request = ContinuePrivateCallRequest()
        // Seconds since the call started, or 0 before the first success.
        val durationSeconds = if (callStartTime == 0L) 0L else (TimeUtils.now() - callStartTime) / 1000
        request.setDuration(durationSeconds)
        request.setRoomId(matchMessage!!.channelName)
        request.setTargetUid(matchUser!!.uid)
        request.setPcType(2)

        val builder = EventBuilder("PC_LINK_VIDEO_CHAT_REQUEST")
        builder.putAll(buildEventParams())
        val price = matchUser?.privateCallFee?.toString().toString()
        builder.params["price"] = price
        builder.send()

        launchSync {
            val response = repository.executeHttp { continuePrivateCall(request, repository) }
            if (response is ApiSuccessResponse) {
                // Only the first success, while no call is linked yet, starts the call clock,
                // closes the match record with "change" and, for real partners, marks the call
                // linked.
                if (pcLinkedLiveData.value == false) {
                    callStartTime = TimeUtils.now()
                    sendEndOfMatch("change")
                    if (matchUser?.isFakeMatch() == false) {
                        pcLinkedLiveData.postValue(true)
                    }
                }
                val result = response.response as ContinuePrivateCallResponse
                CurrentUserHelper.updateMoney(result.money, false)
                startTimeoutTimer(this@MainDiscoveryViewModel, renewIntervalMs)

                val successBuilder = EventBuilder("PC_LINK_VIDEO_CHAT_SUCCESS")
                successBuilder.putAll(buildEventParams())
                val successPrice = matchUser?.privateCallFee?.toString().toString()
                successBuilder.params["price"] = successPrice
                successBuilder.send()
            } else if (response is ApiFailedResponse) {
                pcLinkedLiveData.postValue(false)
                // Error code 14 ends the room with "no_coins_rvc2pc"; every other failure ends it
                // with "client_error".
                if (response.errorCode != null && response.errorCode == 14) {
                    exitMatchRoom("no_coins_rvc2pc")
                } else {
                    exitMatchRoom("client_error")
                }
            } else {
                pcLinkedLiveData.postValue(false)
                exitMatchRoom("client_error")
            }
        }
    }

    /**
     * Clears the same match fields as the exit paths, but leaves the handler, the channel and the
     * state machine alone.
     */
    fun resetState() {
        videoConnected = false
        matchStartTime = 0L
        matchDuration = 0L
        convoStarted = false
        rechargeFlag = false
        agoraJoined = false
        matchUser = null
        matchMessage = null
        lastMatchedUid = 0L
        sendTime = 0L
        freeRvcFlag = 0
        spendGemType = "retail"
    }

    /**
     * Notifies the server, with the milliseconds since sendTime, only while a request is in
     * flight; the resend and toast tasks are removed either way, which stops the request loop.
     */
    fun cancelMatchRequest() {
        if (requestInFlight) {
            requestInFlight = false
            val duration = TimeUtils.now() - sendTime
            launchSync { suspendCoroutineUninterceptedOrReturn { CancelMatchRequestCoroutine(this, duration, null).invoke(it) } }
        }
        sendTime = 0L
        spendGemType = "retail"
        freeRvcFlag = 0
        handler.removeCallbacks(timeoutToastTask)
        handler.removeCallbacks(sendRequestTask)
    }

    fun sendMatchRequest() {
        // Sends nothing outside the matching state; this check is what ends the resend loop.
        if (stateMachine?.currentState !is MatchStateMachine.MatchingState) {
            return
        }
        requestInFlight = true

        launchSync {
            // 1 only when free matches remain and the option is not "M".
            freeRvcFlag = if (FreeMatchHelper.getInstance().hasFreeMatches() && genderOption != "M") 1 else 0
            val matchOption = SetOnlineOption(genderOption, freeRvcFlag)
            val request = SendOnlineMatchRequest(
                "1.2.8", matchOption
            )
            sendTime = TimeUtils.now()
            val response = repository.sendOnlineMatchRequest(request)
            if (response is ApiSuccessResponse) {
                val data = response.response as StartMatchResponse
                // Example: free 0 and monthly 2 gives "monthly"; free takes precedence over
                // monthly.
                spendGemType =
                    if (data.mCost.free > 0L) "free" else if (data.mCost.monthly > 0L) "monthly" else "retail"
                val params = buildEventParams()
                val requestEvent = EventBuilder("MATCH_REQUEST")
                requestEvent.putAll(params)
                requestEvent.send()
                handler.postDelayed(sendRequestTask, retryDelayMs)
            } else if (response is ApiFailedResponse) {
                val error = response.errorCode
                // Error code 7 resets matching; other error codes neither reset nor schedule a
                // resend.
                if (error != null && error == 7) {
                    requestInFlight = false
                    resetMatching()
                }
            } else {
                requestInFlight = false
                resetMatching()
            }
        }
    }

    /**
     * Does nothing without a partner; the server call runs in the background.
     */
    fun startTalentV2(type: String) {
        val user = matchUser ?: return
        val request = TalentStartV2Request(
            CurrentUserHelper.currentToken.toString(),
            type,
            user.uid.toString()
        )
        launchSync { repository.executeHttp { repository.apiService.talentStartV2(request) } }
    }

    /**
     * Every enter and exit is rendered. Entering matching starts the request loop, and entering
     * the room reports the start of the match.
     */
    fun onStateTransition(state: PageTransition) {
        // The UI state is emitted first, then the state's side effect starts.
        updateState(state)
        when (state) {
            PageTransition.MATCHING_ENTER -> sendMatchRequest()
            PageTransition.IN_ROOM_ENTER -> launchSync { startOfMatch(StartOfMatchRequest()) }
            else -> {}
        }
    }

    /**
     * 1010: the partner joined, so a match without auto-accept joins the channel now. 1013/1014:
     * the partner left or came back to the app.
     */
    fun onRoomCommand(command: InnerMessage) {
        val user = matchUser
        when (command.type) {
            1010 -> if (user != null && !user.autoAccept) {
                if (matchMessage != null) joinAgoraRoom()
                // Once the partner has joined, connectFailedTask must not end the connection.
                handler.removeCallbacks(connectFailedTask)
            }
            1013, 1014 -> partnerAwayLiveData.postValue(command.type == 1013)
        }
    }

    fun updateState(state: PageTransition) {
        // Launched in viewModelScope because emit can suspend until collectors take the value, and
        // the scope cancels it when the ViewModel is cleared.
        viewModelScope.launch { stateFlow.emit(state) }
    }
}
