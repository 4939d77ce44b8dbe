package app.match.discovery

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.ui.mian.MainActivity
import app.telvebex.android.ui.mian.swipe.SwipeActivity
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import rateus.RateUsManager
import image.ImageLoader
import cb.launchSync
import com.blankj.utilcode.util.ToastUtils
import com.database.repository.im.data.InnerMessage
import com.database.repository.im.data.Message
import com.database.repository.model.request.Top100Girl
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import com.tencent.mmkv.MMKV
import util.AppPreferences
import util.AppLogHolder
import util.PermissionUtils
import util.TimeUtils
import util.DelayedTasks
import app.common.StoreActivityIntentBuilder
import app.common.VideoCallIntentBuilder
import app.common.ViewBindingFragment
import app.common.failure
import util.DensityUtils
import util.dp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.entry.AppHolder
import app.entry.EnterSource
import app.im.coroutine.InnerMessageSender
import app.im.coroutine.TIMMessager
import app.transition.PageTransition
import com.database.repository.model.request.MatchMessage
import resource.getFormattedString
import app.ui.binding.DiscoverBinding
import k1.FrameHolder
import app.countdown.setFormattedHtml
import app.system.UserService
import event.TpReportSuccessEvent
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory
import analytics.EventBuilder
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.main.FlagHolder.Flags

/**
 * Match tab: random video matching, the gender and free-match dialogs and the in-room chat.
 */
class DiscoveryFragment : ViewBindingFragment<DiscoverBinding>(DiscoverBinding::inflate), MatchActions, CallEventHandler {

    private val log = LoggerFactory.getLogger(javaClass)
    /**
     * Scoped to this fragment; it carries the match source, current match user, state machine,
     * pending-request handler and the LiveData streams that the callbacks below read and drive.
     */
    val viewModel by viewModels<MainDiscoveryViewModel>()
    /**
     * Created in onViewCreated and handed to viewModel.stateMachine; callbacks reach it only
     * through that nullable property, so a call that arrives before then sends nothing.
     */
    private lateinit var matchStateMachine: MatchStateMachine
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewManger: DiscoverPanel
    /**
     * Set after a call is launched from the PC guide page; onResume clears it and restarts
     * matching once.
     */
    private var refreshRequested = false
    /**
     * Read once when the fragment is constructed from the "RVC_COIN_PRICE" control param, falling
     * back to 12 when the params or the key are absent; a confVal that is not an integer makes
     * toInt throw during construction.
     */
    private var coinPrice = AppConfigHelper.controlParams?.get("RVC_COIN_PRICE")?.let { it.confVal.asString.toInt() } ?: 12
    /**
     * Captured at construction and used as the key under which this fragment registers in
     * TIMMessager.matchLiveData.
     */
    private val selfUid = CurrentUserHelper.getUid()

    /**
     * Builds a Message only for the panel with senderUid 1 and never passes it to
     * InnerMessageSender; the PC-link observer uses it to show the fee line.
     */
    private fun sendTextMessage(text: String) {
        val message = Message()
        message.body = text
        message.senderUid = 1L
        viewManger.addMessage(message)
    }

    /**
     * True only when all four hold: gender is not "B", the balance is below coinPrice, the current
     * source is "F" and no free matches remain. Callers set viewModel.source to gender first, so
     * "M" returns false. Example: "F", balance 10, price 12, no free matches gives true.
     */
    private fun needsCoinsToMatch(gender: String): Boolean {
        return gender != "B" && !CurrentUserHelper.hasEnoughMoney(coinPrice) && viewModel.source == "F" &&
            !FreeMatchHelper.getInstance().hasFreeMatches()
    }

    /**
     * Does anything only when hosted by MainActivity; the banner frame is shown only if both
     * visible is requested and the activity holds an adsBanner.
     */
    private fun setAdsBannerVisible(visible: Boolean) {
        if (requireActivity() is MainActivity) {
            val activity = requireActivity() as MainActivity
            val flAdsBannerMain = activity.binding.frameFirst
            flAdsBannerMain.visibility = if (visible && activity.adsBanner != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides tabs and divider together and records tabHidden on the activity, so pager swiping
     * follows the same flag.
     */
    private fun setMainTabVisible(visible: Boolean) {
        if (requireActivity() is MainActivity) {
            val activity = requireActivity() as MainActivity
            activity.binding.tabs.visibility = if (visible) View.VISIBLE else View.GONE
            activity.binding.divider.visibility = if (!visible) View.GONE else View.VISIBLE
            activity.tabHidden = !visible
            activity.binding.pager.isUserInputEnabled = !activity.tabHidden
        }
    }

    /**
     * Runs when the state reaches CONNECTING_ENTER and wires three streams keyed by the match
     * user's uid: incoming room messages, commands forwarded to viewModel.onRoomCommand, and
     * translations. Observers are bound to this fragment's lifecycle, while the map entries remain
     * until clearUserCaches removes them.
     */
    private fun observeRoomMessages() {
        val matchUser = viewModel.matchUser
        if (matchUser != null) {
            // The translator flag is passed so the message stream can match the translation set-up
            // below.
            InnerMessageSender.observeMessages(matchUser.uid, matchUser.needTranslator()).observe(this) { message ->
                viewManger.addInnerMessage(message)
            }
            val uid = matchUser.uid
            val commandLiveData = MutableLiveData<InnerMessage>()
            // InnerMessageSender finds this LiveData through the map; re-entering with the same
            // uid replaces the previous entry.
            InnerMessageSender.commandObservers[uid] = commandLiveData
            commandLiveData.observe(this) { command ->
                viewModel.onRoomCommand(command)
            }
            val translateUid = matchUser.uid
            // Messages of this user get translated while the room is open
            if (matchUser.needTranslator()) {
                InnerMessageSender.translatorUids.add(translateUid)
            }
            val translationLiveData = MutableLiveData<InnerMessage>()
            // Translated text later replaces the shown message through updateTranslation.
            InnerMessageSender.translationObservers[translateUid] = translationLiveData
            translationLiveData.observe(this) { translated ->
                viewManger.updateTranslation(translated)
            }
        }
    }

    /**
     * Removes the uid from all four InnerMessageSender registries that observeRoomMessages fills;
     * a null uid does nothing.
     */
    fun clearUserCaches(uid: Long?) {
        if (uid != null) {
            InnerMessageSender.translatorUids.remove(uid)
            InnerMessageSender.messageObservers.remove(uid)
            InnerMessageSender.commandObservers.remove(uid)
            InnerMessageSender.translationObservers.remove(uid)
        }
    }

    /**
     * Tracks the exit with the view model's params, then sends fake matches through
     * exitCurrentMatch and other matches through finishMatch, both with the reason
     * "quit_matching".
     */
    override fun onQuitMatching() {
        val event = EventBuilder("MATCH_EXIT")
        event.putAll(viewModel.buildTrackParams())
        event.send()
        val matchUser = viewModel.matchUser
        if (matchUser != null && matchUser.isFakeMatch()) {
            viewModel.exitCurrentMatch("quit_matching")
        } else {
            viewModel.finishMatch("quit_matching")
        }
    }

    /**
     * Triggered from the timer observer in setupViews only when the bar turns visible.
     */
    override fun onTimeLimitBarShow() {
        val event = EventBuilder("MATCH_TIME_LIMIT_BAR_SHOW")
        event.putAll(viewModel.buildPaymentParams())
        event.send()
    }

    /**
     * Saves the chosen gender to MATCH_GENDER, sets viewModel.source and updates the icon, but
     * unlike onChangeGender it does not restart the pending request.
     */
    override fun onGenderClick() {
        GenderFilterDialog().apply {
            onGenderSelected = { gender ->
                AppPreferences.getInstance().putString("MATCH_GENDER", gender)
                viewModel.source = gender
                viewManger.setGenderIcon(gender)
            }
            confirmed = false
            onMoneyClick = {
                openPaywall(EnterSource.RvcGenderSelectEnterSource, coinPrice)
            }
        }.showSafely(childFragmentManager)
    }

    /**
     * Records the "miss" click, resets the view model, then sends message 8 to the state machine;
     * the reset comes first.
     */
    override fun onPcGuideMiss() {
        val event = EventBuilder("RVC_PC_GUIDE_PAGE_CLICK")
        event.putAll(viewModel.buildEventParams())
        event.params["click"] = "miss"
        event.send()
        viewModel.resetState()
        viewModel.stateMachine?.sendMessage(8)
    }

    /**
     * Any failure starting the swipe screen goes to failure instead of escaping the click handler.
     */
    override fun onOpenSwipe() {
        try {
            startActivity(Intent(requireActivity(), SwipeActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        } catch (e: Throwable) {
            failure<Unit>(e)
        }
    }

    override fun setupViews() {
        // The same LiveData is stored in the map and observed, so TIMMessager pushes match
        // messages into MatchReceivedHandler while this fragment is alive.
        TIMMessager.matchLiveData[selfUid] = MutableLiveData<MatchMessage>().also {
            it.observe(this, MatchReceivedHandler(this)::invoke)
        }
        viewModel.partnerAwayLiveData.observe(this, ViewVisibilityHandler(this)::invoke)
        // Rendering is posted through DelayedTasks, so it runs after this callback, while room
        // observers are registered at once on CONNECTING_ENTER.
        viewModel.stateFlow.asLiveData().observe(this) { state ->
            log.debug("matchViewState - {}", state)
            DelayedTasks.post {
                viewManger.render(state)
            }
            if (state == PageTransition.CONNECTING_ENTER) observeRoomMessages()
        }
        // Positive seconds show the time-limit bar and zero hides it. The show event fires only on
        // the change from hidden to visible, so a countdown of 30, 29, 28 reports once, and a
        // later positive value after hiding reports again.
        viewModel.timerLiveData.observe(this) { seconds ->
            val matchingBinding = viewManger.inRoomState
            if (matchingBinding != null) {
                if (seconds > 0 && matchingBinding.matchingTipsView.visibility != View.VISIBLE) {
                    viewManger.onClickListener.onTimeLimitBarShow()
                }
                matchingBinding.matchingTipsView.visibility = if (seconds > 0) View.VISIBLE else View.GONE
                // Wraps the number in bold yellow HTML before it fills the rvc_countdown_copy
                // format.
                val countdown = "<b><font color='#ffe800'>$seconds</font></b>"
                setFormattedHtml(matchingBinding.countdownTime, R.string.rvc_countdown_copy, countdown)
            }
        }
        // Observed with viewLifecycleOwner; an empty list or a missing swipe widget leaves the
        // widget as it was.
        viewModel.top100Girls.observe(viewLifecycleOwner) { girls ->
            val swipeWidget = viewManger.defaultState?.swipeWidget
            if (swipeWidget != null && girls.isNotEmpty()) {
                swipeWidget.binding.thirdImageView.setImageResource(R.drawable.icon_hot_profiles)
                val ivLeftTop = swipeWidget.binding.thirdImageView
                val layoutParams = ivLeftTop.layoutParams
                layoutParams.width = DensityUtils.dpToPx(62.0f)
                layoutParams.height = DensityUtils.dpToPx(30.0f)
                ivLeftTop.layoutParams = layoutParams
                swipeWidget.itemSize = DensityUtils.dpToPx(swipeWidget.context, 54.0f)
                swipeWidget.girls.clear()
                swipeWidget.girls.addAll(girls)
                // getOrNull keeps an out-of-range currentIndex from throwing; it then skips the
                // image load.
                val icon = (swipeWidget.girls.getOrNull(swipeWidget.currentIndex) as? Top100Girl)?.icon
                if (icon != null && swipeWidget.context != null) {
                    ImageLoader.loadImage(swipeWidget.binding.firstImageView, icon)
                }
                swipeWidget.refreshItems()
                // Auto switch to the next profile every 5 seconds
                swipeWidget.switchHandler.removeCallbacks(swipeWidget.switchRunnable)
                swipeWidget.switchHandler.postDelayed(swipeWidget.switchRunnable, 5000L)
                swipeWidget.isAutoSwitching = true
                swipeWidget.visibility = View.VISIBLE
            }
        }
        // The first value of the pair is reported to the view model and, when true, relabels the
        // PC guide call button; errors inside the try go to failure.
        CurrentUserHelper.registerLiveData(this).observe(this) {
            requireActivity()
            try {
                viewModel.reportMatchInfo(it.first)
                if (it.first) {
                    viewManger.toPcState?.videoCallButton?.text = AppHolder.mContext.getString(R.string.rvc_pc_guide_page_button_call)
                }
            } catch (e: Throwable) {
                failure<Unit>(e)
            }
        }
        // Each non-null uid emitted here has its InnerMessageSender registrations cleared.
        viewModel.matchUidLiveData.observe(this) {
            if (it != null) {
                clearUserCaches(it)
            }
        }
        // On linking, a visible room timer restarts from zero and a local line with the match
        // user's private call fee is added to the chat.
        viewModel.pcLinkedLiveData.observe(this) {
            if (it) {
                val roomTimer = viewManger.binding.tvRoomTimer
                if (roomTimer.visibility == View.VISIBLE) {
                    viewManger.binding.tvRoomTimer.reset()
                    viewManger.binding.tvRoomTimer.start()
                }
                viewModel.matchUser?.let { user -> sendTextMessage(getFormattedString(R.string.rvc_turn_pc_toast, user.privateCallFee.toString())) }
            }
        }
    }

    private fun stopCallProgress() = viewModel.cancelMatchRequest()

    /**
     * Cancels the running request before the dialog opens. An affordable choice reschedules
     * sendRequestTask after retryDelayMs, removing any pending copy so only one waits; otherwise
     * matching is reset and the paywall opens.
     */
    override fun onChangeGender() {
        stopCallProgress()
        GenderFilterDialog().apply {
            onGenderSelected = { gender ->
                AppPreferences.getInstance().putString("MATCH_GENDER", gender)
                viewModel.source = gender
                val shouldOpenCoinStore = needsCoinsToMatch(gender)
                if (!shouldOpenCoinStore) {
                    viewModel.handler.removeCallbacks(viewModel.sendRequestTask)
                    viewModel.handler.postDelayed(viewModel.sendRequestTask, viewModel.retryDelayMs)
                } else {
                    viewModel.resetMatching()
                    openPaywall(EnterSource.RvcGenderPopupCoinsEnterSource, coinPrice)
                }
                viewManger.setGenderIcon(gender)
            }
            confirmed = true
            onMoneyClick = {
                openPaywall(EnterSource.RvcGenderSelectEnterSource, coinPrice)
            }
        }.showSafely(childFragmentManager)
    }

    /**
     * Checks run in order: the first-recharge offer wins when it can show, then the paywall if the
     * balance cannot cover privateCallFee (0 when no fee is known), and only then the user lookup
     * and call. Nothing happens without a match user.
     */
    override fun onPcGuideCall() {
        viewModel.matchUser?.let {
            val event = EventBuilder("RVC_PC_GUIDE_PAGE_CLICK")
            event.putAll(viewModel.buildEventParams())
            event.params["click"] = "call_her"
            event.send()
            val firstRechargeManager = FirstRechargeManager.instance
            if (firstRechargeManager.canShow()) {
                firstRechargeManager.startPurchase(requireActivity() as BaseActivity, "rvc_to_pc_guide") {}
            } else if (!CurrentUserHelper.hasEnoughMoney(viewModel.matchUser?.privateCallFee ?: 0)) {
                openPaywall(EnterSource.RvcPcGuidePageEnterSource, viewModel.matchUser?.privateCallFee ?: 0)
            } else {
                UserService.getUser(it.uid) { user ->
                    if (user != null) {
                        val builder = VideoCallIntentBuilder(EnterSource.RvcPcGuidePageEnterSource)
                        builder.configure { VideoCallConfigInitializer(user).invoke(this) }
                        builder.setUser(user)
                        builder.startActivity(requireActivity() as BaseActivity)
                        // Matching starts again once the call screen is closed
                        refreshRequested = true
                        // The state is reset before message 9 is sent, after the call screen has
                        // been started.
                        viewModel.resetState()
                        viewModel.stateMachine?.sendMessage(9)
                    }
                }
            }
        }
    }

    /**
     * Opens the coin store carrying the fee; the host is cast to BaseActivity, so a different host
     * throws ClassCastException.
     */
    fun openPaywall(source: EnterSource, callFee: Int) {
        val builder = StoreActivityIntentBuilder(source)
        builder.callFee = callFee
        builder.setMode(true)
        builder.startActivity(requireActivity() as BaseActivity)
    }

    /**
     * Shows at most once per calendar day: the rate-us dialog must not be showing, "terms_pop"
     * must be true, free matches must remain and the stored day must not be today. The time is
     * saved before the dialog shows, so dismissing it still counts.
     */
    fun maybeShowFreeMatchPopup() {
        val isTermFinish = MMKV.defaultMMKV().getBoolean("terms_pop", false)
        val lastShowFreeMatchDay = AppPreferences.getInstance().getLong("FREE_MATCH_LAST_SHOW_TIME", -1L)
        val todayNotShow = !TimeUtils.isToday(lastShowFreeMatchDay)
        if (!RateUsManager.instance.showing && isTermFinish && FreeMatchHelper.getInstance().hasFreeMatches() && todayNotShow) {
            AppPreferences.getInstance().putLong("FREE_MATCH_LAST_SHOW_TIME", TimeUtils.now())
            FreeMatchDialog().apply {
                // A stored "M" source is switched to "B" and saved before matching starts through
                // the normal gate.
                onUse = {
                    if (viewModel.source == "M") {
                        AppPreferences.getInstance().putString("MATCH_GENDER", "B")
                        viewModel.source = "B"
                    }
                    startMatchIfAllowed()
                }
                source = "active_popup"
            }.showSafely(childFragmentManager)
        }
    }

    /**
     * Opens the support page over the current activity with token, language, app id and the match
     * user's uid; with no match user, the nullable uid's toString gives the text "null".
     */
    override fun onOpenCustomerService() {
        val url = WebLauncher("https://support.service.example/inform")
        val token = CurrentUserHelper.currentToken
        if (url.extraParams == null) {
            url.extraParams = HashMap()
        }
        url.extraParams!!["token"] = token
        val lang = AppLogHolder.getLanguage()
        if (url.extraParams == null) {
            url.extraParams = HashMap()
        }
        url.extraParams!!["lang"] = lang
        if (url.extraParams == null) {
            url.extraParams = HashMap()
        }
        url.extraParams!!["appid"] = "YOUR_APP_ID"
        val uid = viewModel.matchUser?.uid.toString()
        if (url.extraParams == null) {
            url.extraParams = HashMap()
        }
        url.extraParams!!["uid"] = uid
        url.reportTpList = true
        url.activity = JoinApplication.instance!!.getCurrentActivity()
        url.style = WebViewActivity.Style.Trans
        url.open()
    }

    /**
     * Calls startTalentV2 first. With the flag enabled it exits through exitCurrentMatch;
     * otherwise it cancels the match user's pending download, drops the current frame and exits
     * the room.
     */
    override fun onSkip() {
        viewModel.startTalentV2("24")
        if (Flags.enabled) {
            viewModel.exitCurrentMatch("skipped")
        } else {
            val matchUser = viewModel.matchUser
            if (matchUser != null) {
                val uid = matchUser.uid
                viewModel.jumpRequest?.cancelDownload(uid)
            }
            viewModel.currentFrame = null
            viewModel.exitMatchRoom("skipped")
        }
    }

    /**
     * Handled exactly like a skip with the flag enabled.
     */
    override fun onRemoteLeft() {
        viewModel.exitCurrentMatch("skipped")
    }

    override fun onRemoteOffline() {
        viewModel.exitCurrentMatch("skipped")
    }

    override fun onCancelMatch() {
        viewModel.resetMatching()
    }

    /**
     * Tracks the click, then picks the store source by link state, the PC-link source when linked,
     * with the match user's private call fee; without a match user only the event is sent.
     */
    override fun onTimeLimitBarClick() {
        val event = EventBuilder("MATCH_TIME_LIMIT_BAR_CLICK")
        event.putAll(viewModel.buildPaymentParams())
        event.send()
        viewModel.matchUser?.let {
            val privateCallFee = it.privateCallFee
            openPaywall(if (viewModel.pcLinkedLiveData.value == true) EnterSource.PcLinkRoomAddTimeEnterSource else EnterSource.RvcRoomAddTimeEnterSource, privateCallFee)
        }
    }

    /**
     * Three gates in order: without camera permission a request is built with a PermissionCallback
     * bound to this fragment, then the warning dialog while HAS_MATCH is false, then
     * startMatchIfAllowed.
     */
    override fun onStartMatch() {
        if (!PermissionUtils.check(Manifest.permission.CAMERA)) {
            com.blankj.utilcode.util.d_2("CAMERA").apply {
                c_4 = android.support.v4.media.g_2.a
                d = PermissionCallback(this@DiscoveryFragment)
            }.c()
        } else if (!AppPreferences.getInstance().getBoolean("HAS_MATCH", false)) {
            MatchWarnDialog().apply {
                onAgree = { startMatchIfAllowed() }
            }.showSafely(childFragmentManager)
        } else {
            startMatchIfAllowed()
        }
    }

    /**
     * An in-flight match request is cancelled before the fragment pauses.
     */
    override fun onPause() {
        if (viewModel.requestInFlight) {
            viewModel.resetMatching()
        }
        super.onPause()
    }

    /**
     * Frames from any uid but the current match user are ignored; a matching one is stored,
     * message 3 is sent and videoConnected is set.
     */
    override fun onVideoReady(frame: FrameHolder, uid: Long) {
        val matchUser = viewModel.matchUser
        if (matchUser != null && uid == matchUser.uid) {
            viewModel.currentFrame = frame
            viewModel.stateMachine?.sendMessage(3)
            viewModel.videoConnected = true
        }
    }

    override fun onRemoteJoined() {
    }

    /**
     * Does nothing without a match user or for blank text. It marks the conversation as started,
     * sends through InnerMessageSender to the match user's mbxUid, and shows the returned message
     * at once.
     */
    override fun onSendMessage(text: String) {
        viewModel.matchUser ?: return
        if (text.trim().isEmpty()) return
        viewModel.convoStarted = true
        val message: InnerMessage = InnerMessageSender.sendTextMessage(CurrentUserHelper.getUid(), text, 1001, "VideoRoomMessage", null, viewModel.matchUser?.mbxUid, true)
        viewManger.addInnerMessage(message)
    }

    /**
     * "M" needs coinPrice coins even with free matches left, "F" can use a free match instead, and
     * "B" has no coin check. Example: "M" with 10 coins and price 12 opens the paywall.
     * MATCH_START is logged on every pass, but message 1 goes out only when no request is in
     * flight.
     */
    fun startMatchIfAllowed() {
        if (viewModel.source == "M" && CurrentUserHelper.getMoney() < coinPrice) {
            openPaywall(EnterSource.RvcGenderPopupCoinsEnterSource, coinPrice)
            return
        }
        if (viewModel.source == "F" &&
            !FreeMatchHelper.getInstance().hasFreeMatches() &&
            CurrentUserHelper.getMoney() < coinPrice
        ) {
            openPaywall(EnterSource.RvcGenderPopupCoinsEnterSource, coinPrice)
            return
        }
        EventBuilder("MATCH_START").send()
        if (!viewModel.requestInFlight) {
            viewModel.stateMachine?.sendMessage(1)
        }
    }

    /**
     * The panel and state machine are built, then the download manager, and both are handed to the
     * view model before the fetch and source set-up that may use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewManger = DiscoverPanel(requireActivity(), requireBinding(), this)
        matchStateMachine = MatchStateMachine(viewModel)
        // One shared instance per process
        val downloadProvider = context?.let { ctx ->
            if (VideoDownloadManager.instance == null) {
                synchronized(VideoDownloadManager) {
                    if (VideoDownloadManager.instance == null) {
                        VideoDownloadManager.instance = VideoDownloadManager(ctx.applicationContext, this)
                    }
                }
            }
            // The shared instance reports to the fragment of this view, not to one destroyed before it.
            VideoDownloadManager.instance!!.also { it.callback = this }
        }
        viewModel.stateMachine = matchStateMachine
        viewModel.jumpRequest = downloadProvider
        // Top-100 profiles are fetched only when the flag is disabled.
        if (!Flags.enabled) viewModel.launchSync { viewModel.fetchTop100Girls() }
        // An empty saved gender becomes "B" and is saved back, so later reads find a value; a null
        // from getString throws on !!.
        var matchSourceTemp = AppPreferences.getInstance().getString("MATCH_GENDER", "")!!
        if (matchSourceTemp.isEmpty()) {
            matchSourceTemp = "B"
            AppPreferences.getInstance().putString("MATCH_GENDER", matchSourceTemp)
        }
        viewModel.source = matchSourceTemp
        // The isRegistered check keeps a repeated onViewCreated from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Listeners are removed before end and cancel, so ending the animator does not call back into
     * the torn-down view. removeCallbacksAndMessages(null) drops every pending switch runnable.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        val swipeWidget = viewManger.defaultState?.swipeWidget
        if (swipeWidget != null) {
            val animator = swipeWidget.animator
            if (animator != null) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                animator.end()
                animator.cancel()
            }
            swipeWidget.animator = null
            swipeWidget.switchHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroyView()
    }

    /**
     * Errors end the match like a skip.
     */
    override fun onError() {
        log.debug("onError")
        viewModel.exitCurrentMatch("skipped")
    }

    /**
     * A pending refresh restarts matching once through the full onStartMatch gates; the free-match
     * popup check runs on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (refreshRequested) {
            refreshRequested = false
            onStartMatch()
        }
        maybeShowFreeMatchPopup()
    }

    /**
     * Only while in a room, command 1014 goes to the match user when the fragment becomes visible;
     * onStop sends 1013.
     */
    override fun onStart() {
        super.onStart()
        viewModel.stateMachine?.currentState()?.let {
            if (it is MatchStateMachine.InRoomState) {
                InnerMessageSender.sendVideoRoomCommand(CurrentUserHelper.getUid(), 1014, viewModel.matchUser?.mbxUid)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.stateMachine?.currentState()?.let {
            if (it is MatchStateMachine.InRoomState) {
                InnerMessageSender.sendVideoRoomCommand(CurrentUserHelper.getUid(), 1013, viewModel.matchUser?.mbxUid)
            }
        }
    }

    override fun setupImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.m(androidx.constraintlayout.core.state.f_2(this, 1))
        immersionBar.j()
        immersionBar.n.c = 0
        immersionBar.q(true)
        immersionBar.h()
    }

    /**
     * Delivered on the main thread. A report while in a room shows a toast and ends the match with
     * reason "reported"; in any other state it only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTpReportSuccessEvent(event: TpReportSuccessEvent) {
        log.error("TpReportSuccessEvent")
        val isStart = viewModel.stateMachine?.currentState()
        if (isStart is MatchStateMachine.InRoomState) {
            ToastUtils.d(AppHolder.mContext.getString(R.string.report_submitted_toast))
            viewModel.finishMatch("reported")
        }
    }

    companion object {
        const val placeholder = 0
        const val stableFlags = 0
    }
}
