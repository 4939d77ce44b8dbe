/*
 * Drives a one-to-one call screen whose state lives in VideoCallViewModel; the activity wires
 * views to listener classes and renders what the view model and TIMMessager live data emit.
 * onCreate reads the config and user, keeps a valid coupon, and registers per-uid live data in
 * TIMMessager's maps. It then starts the camera attach, the guide text and the ringtone, and
 * either starts the call at once or shows the accept flow. onResume retries after a store visit,
 * and onDestroy removes the per-uid entries, pending callbacks and media. Companion helpers are
 * @JvmStatic so Java code can call them with the activity.
 */
package app.telvebex.android.ui.videocall

import android.media.MediaPlayer
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backpack.BackpackManager
import app.camera.CameraView
import app.common.StoreActivityIntentBuilder
import app.countdown.setVisible
import app.dialog.ConfirmDialog
import app.dispatch.CallbackRunnable
import app.entry.EnterSource
import app.im.coroutine.TIMMessager
import app.main.CurrentUserHelper
import app.observer.VideoCallObserver
import app.observers.DispatchRunnable
import app.observers.LazyLogger
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import app.ui.binding.VideoCallBinding
import cb.FlowLaunchers
import com.database.repository.im.data.InnerMessage
import com.database.repository.im.data.Message
import com.database.repository.model.request.Gift
import com.database.repository.model.request.QuickMsgBean
import com.database.repository.model.request.User
import com.telvebex.android.R
import gift.GiftHelper
import image.loadImage
import org.slf4j.Logger
import resource.getFormattedString
import util.JsonUtils
import player.ImageRequest
import videocall.AcceptClickListener
import videocall.AlphaPlayerListener
import videocall.CallActionClickListener
import videocall.CallButtonClickListener
import videocall.EditorDoneListener
import videocall.EndCallClickListener
import videocall.ExitClickAction
import videocall.FeeCheckAction
import videocall.GiftMessageAdapter
import videocall.GiftMessageHandler
import videocall.GiftListAppender
import videocall.GiftReceivedHandler
import videocall.GiftRemovalAction
import videocall.InputWatcher
import videocall.AskGiftUpdateAction
import videocall.LeaveConfirmClickListener
import videocall.MuteToggleListener
import videocall.PcMomentoManager
import videocall.PrivateCallClickListener
import videocall.QuickMsgAdapter
import videocall.RejectCallAction
import videocall.ShowDialogClickListener
import videocall.ShowMessageAction
import videocall.StartCallClickListener
import videocall.VideoCallCompletionListener
import videocall.VideoCallDelayedTask
import videocall.VideoCallFlagHandler
import videocall.VideoCallMessageHandler
import videocall.VideoViewAttacher
import videocall.WebInformClickListener
import videocall.sendGiftCoroutine

/**
 * 1:1 call screen. "config" and the user JSON in "data" come from VideoCallIntentBuilder; calls
 * with isVideoCall dial out at once, the others wait on the accept popup.
 */
class VideoCallActivity : BaseActivity() {
    companion object {
        const val NO_VALUE = 0
        const val stableFlags = 0

        /**
         * Sends with enough balance, otherwise opens the store with the gift price.
         */
        @JvmStatic
        fun sendGift(activity: VideoCallActivity, gift: Gift) {
            if (CurrentUserHelper.hasEnoughMoney(gift.price)) {
                FlowLaunchers.launch(activity.viewModel) { sendGiftCoroutine(gift, activity.viewModel) }
            } else {
                // The store opens from the in-call gift source with the gift price as callFee.
                val builder = StoreActivityIntentBuilder(EnterSource.PcRoomGiftEnterSource)
                builder.callFee = gift.price
                builder.setMode(true)
                builder.startActivity(activity)
            }
        }

        @JvmStatic
        fun hideBalanceTips(activity: VideoCallActivity) {
            // Any pending auto-hide is cancelled before hiding, so a later updateBalanceTips
            // starts a fresh 5 s timer.
            activity.viewModel.handler.removeCallbacks(activity.balanceTipTask)
            activity.binding.callPanel.balanceTipsLayout.setVisible(false)
        }

        @JvmStatic
        fun showKeyboard(activity: VideoCallActivity) {
            val input = activity.binding.layoutCalling.etInput
            // The input needs focus first, because showSoftInput acts only on the view that has
            // focus.
            input.requestFocus()
            (activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
        }
    }

    val logger: Logger by lazy(LazyLogger(VideoCallActivity::class.java))
    val binding: VideoCallBinding by lazy { VideoCallBinding.inflate(layoutInflater) }
    val viewModel: VideoCallViewModel by viewModels()
    lateinit var config: VideoCallConfig
    lateinit var user: User

    /** Local camera preview, attached by DispatchRunnable(this, 5). */
    val rtcManager: CameraView by lazy { CameraView(this) }
    /**
     * Holds the in-call text messages that appendMessage adds.
     */
    val chatAdapter: GiftMessageAdapter by lazy { GiftMessageAdapter(this, ArrayList()) }
    /**
     * Stays null until showQuickMessages builds it.
     */
    var quickMsgAdapter: QuickMsgAdapter? = null
    /**
     * This is the same list the quick-message adapter reads, so hasQuickMessages reflects what
     * that row shows.
     */
    val quickMessages = ArrayList<QuickMsgBean>()
    val hasQuickMessages: Boolean
        get() = quickMessages.isNotEmpty()

    /** The momento video view, kept so releaseVideoViews can drop it. */
    var imageLoader: View? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /**
     * Holds a backpack coupon, or null when none is picked or the one picked is invalid; the view
     * model gets the same value.
     */
    var couponTicket: PcCouponTicket? = null

    /**
     * Gates rtcManager.onPause in onDestroy, so the lazy camera view is not created just to be
     * paused.
     */
    @JvmField
    var rtcEnabled = false
    /**
     * Both flags are read and cleared in onResume after a trip to the store, and the one that is
     * set picks the retry path.
     */
    var needsPaymentCheck = false
    var waitingForRecharge = false

    /** Slides the ask-gift view back out. */
    val hangupTask = VideoCallDelayedTask(this, 1)

    /** Shows the next guide text every 4 s while the guide is visible. */
    @JvmField
    val connectTimeoutTask = VideoCallDelayedTask(this, 0)
    /**
     * Posted on the view model's handler by updateBalanceTips and removed by hideBalanceTips.
     */
    val balanceTipTask = Runnable { hideBalanceTips(this) }
    private val guideTexts = intArrayOf(
        R.string.rvc_2_guide_copy_1, R.string.rvc_2_guide_copy_2, R.string.rvc_2_guide_copy_3,
        R.string.rvc_2_guide_copy_4, R.string.rvc_2_guide_copy_5, R.string.rvc_2_guide_copy_6,
        R.string.rvc_2_guide_copy_7
    )
    /**
     * The index only grows; nextGuideText wraps it with a modulo.
     */
    private var guideIndex = 0

    val inputText: String
        get() = binding.layoutCalling.etInput.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing config falls back to defaults, but a null parsed user throws
        // IllegalArgumentException.
        config = intent.getParcelableExtra("config") ?: VideoCallConfig()
        user = JsonUtils.fromJson(intent.getStringExtra("data"), User::class.java)
            ?: throw IllegalArgumentException("null == user")
        // A config without a uid takes it from the user, so later code can rely on config.uid.
        if (config.uid == 0L) config.uid = user.uid
        setContentView(binding.root)
        // The one-click gift row offers the loaded gifts; showQuickMessages lists it once the call connects.
        GiftListAppender(quickMessages).invoke(GiftHelper.gifts)
        // Only a valid coupon is kept; an invalid pick becomes null.
        couponTicket = BackpackManager.pickCoupon()?.takeUnless { it.isInvalid }
        viewModel.config = config
        viewModel.user = user
        viewModel.pcCouponTicket = couponTicket
        // Dial-out calls (isVideoCall) get the role On, and answering calls get Off.
        viewModel.callRole = if (config.isVideoCall) Toggle.On else Toggle.Off

        binding.apply {
            ivAvatar.loadImage(user.avatar, this@VideoCallActivity)
            tvName.text = user.firstName
            ivHangup.setOnClickListener(EndCallClickListener(ivHangup, this@VideoCallActivity))
            ivClose.setOnClickListener(LeaveConfirmClickListener(ivClose, this@VideoCallActivity))
            ivAccept.setOnClickListener(AcceptClickListener(ivAccept, this@VideoCallActivity, layoutAccept))
            ivReject.setOnClickListener { RejectCallAction(this@VideoCallActivity).invoke() }
            layoutHeader.privateCallView.setOnClickListener(
                PrivateCallClickListener(layoutHeader.privateCallView, this@VideoCallActivity, layoutHeader)
            )
            layoutCalling.apply {
                voiceControl.setOnCheckedChangeListener(MuteToggleListener.instance)
                ivReport.setOnClickListener(WebInformClickListener(ivReport, this@VideoCallActivity))
                ivGift.setOnClickListener(ShowDialogClickListener(ivGift, this@VideoCallActivity))
                ivChat.setOnClickListener(CallActionClickListener(ivChat, this@VideoCallActivity))
                ivCloseTips.setOnClickListener(CallButtonClickListener(ivCloseTips, this@VideoCallActivity))
                layoutInput.sendButton.setOnClickListener(
                    StartCallClickListener(layoutInput.sendButton, this@VideoCallActivity)
                )
                etInput.addTextChangedListener(InputWatcher(layoutInput, this@VideoCallActivity))
                etInput.setOnEditorActionListener(EditorDoneListener(this@VideoCallActivity))
                rvChat.layoutManager = LinearLayoutManager(this@VideoCallActivity)
                rvQuickMsg.layoutManager =
                    LinearLayoutManager(this@VideoCallActivity, RecyclerView.HORIZONTAL, false)
            }
        }

        // Every observer is bound to this activity's lifecycle, so it stops with the activity.
        viewModel.eventLiveData.observe(this, VideoCallObserver(StateRenderObserver(this), 8))
        viewModel.stateLiveData.observe(this, VideoCallObserver(StateFinishObserver(this), 8))
        viewModel.giftLiveData.observe(this, VideoCallObserver(GiftRemovalAction(this), 8))
        CurrentUserHelper.registerLiveData(this).observe(this, VideoCallObserver(FeeCheckAction(this), 8))
        // Private messages from this user go to VideoCallMessageHandler, and onDestroy removes the
        // privateChatLiveData entry for the user's uid.
        TIMMessager.observePrivateChat(user.uid)
            .observe(this, VideoCallObserver(VideoCallMessageHandler(this), 8))
        // Fresh live data is stored for this uid on each open, replacing any entry an earlier
        // screen left, and onDestroy removes it.
        TIMMessager.roomParameterLiveData[user.uid] = MutableLiveData<InnerMessage.Parameter?>().also {
            it.observe(this, VideoCallObserver(GiftMessageHandler(this), 8))
        }
        TIMMessager.roomStatusLiveData[user.uid] = MutableLiveData<Boolean>().also {
            it.observe(this, VideoCallObserver(VideoCallFlagHandler(this), 8))
        }

        // Deferred until the root view has been attached.
        binding.root.post(DispatchRunnable(this, 5))
        // Started directly rather than posted, so its first step runs during onCreate.
        connectTimeoutTask.run()
        // MediaPlayer.create returns null when the resource cannot be prepared; then no tone plays
        // and mediaPlayer stays null.
        mediaPlayer = MediaPlayer.create(this, R.raw.video_tone)?.apply {
            setOnCompletionListener(VideoCallCompletionListener(this@VideoCallActivity))
            start()
        }
        if (config.isVideoCall) {
            // An outgoing call starts at once, with no momento or callback flags.
            viewModel.onCallAnswered(null, null)
        } else {
            // The accept popup stays hidden for momento pushes.
            binding.layoutAccept.popupLayout.setVisible(!config.momentoPush)
            // The header is shown only when the user has a momento URL.
            binding.layoutHeader.root.setVisible(!user.pcMomentoUrl.isNullOrEmpty())
            // A downloaded momento plays behind the answer page; the entry is used up here.
            PcMomentoManager.pendingDownloads.keys.firstOrNull { it.uid == user.uid }
                ?.let { PcMomentoManager.pendingDownloads.remove(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { ImageRequest(this, it, AlphaPlayerListener(VideoViewAttacher(this, binding.layoutHeader))) }
            // The second argument is true only for agency callbacks.
            viewModel.onCallAnswered(config.momentoPush, config.source == "agency_callback")
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the store: a call still waiting to be accepted or started is retried once.
        if (needsPaymentCheck || waitingForRecharge) {
            // A still-short balance leaves the popup as it is, and both flags are cleared either
            // way.
            val fee = user.privateCallFee
            if (CurrentUserHelper.hasEnoughMoney(fee)) {
                binding.layoutAccept.popupLayout.setVisible(false)
                // acceptCall runs only for a pending accept outside agency callbacks; a recharge
                // wait or an agency callback goes through cancelRingTimeoutAndStart instead.
                if (needsPaymentCheck && config.source != "agency_callback") viewModel.acceptCall()
                else viewModel.cancelRingTimeoutAndStart()
            }
            needsPaymentCheck = false
            waitingForRecharge = false
        }
    }

    override fun onBackPressed() {
        // Back never leaves directly; ExitClickAction runs only once the leave prompt is
        // confirmed.
        showMessageDialog(R.string.pc_leave_tips, null, ExitClickAction(this))
    }

    override fun onDestroy() {
        // Media and views are released before super.onDestroy, and removing the three per-uid map
        // entries stops TIMMessager from delivering to this screen.
        stopMusic()
        releaseVideoViews()
        binding.tvGuideText.removeCallbacks(connectTimeoutTask)
        if (rtcEnabled) rtcManager.onPause()
        // A null token removes every callback and message on the view model's handler, including
        // the balance tip task.
        viewModel.handler.removeCallbacksAndMessages(null)
        TIMMessager.privateChatLiveData.remove(user.uid)
        TIMMessager.roomParameterLiveData.remove(user.uid)
        TIMMessager.roomStatusLiveData.remove(user.uid)
        super.onDestroy()
    }

    /**
     * A second call finds mediaPlayer null and does nothing.
     */
    fun stopMusic() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /**
     * Shows a confirm dialog with the message; setup may adjust it before it is shown. onConfirm
     * runs on the confirm button only.
     */
    fun showMessageDialog(msgRes: Int, setup: ((ConfirmDialog) -> Unit)?, onConfirm: () -> Unit) {
        val dialog = ConfirmDialog()
        dialog.setMsgTextRes(msgRes)
        setup?.invoke(dialog)
        // Only onConfirm is overridden, so the other buttons keep the adapter's default behavior.
        dialog.callback = object : ConfirmDialog.ConfirmListenerAdapter() {
            override fun onConfirm(dialog: ConfirmDialog?) = onConfirm()
        }
        dialog.showSafely(supportFragmentManager)
    }

    fun appendMessage(message: Message) {
        chatAdapter.items.add(message)
        // Only the new last position is notified, and CallbackRunnable is posted to rvChat rather
        // than run now, so it runs after this insertion.
        chatAdapter.notifyItemInserted(chatAdapter.items.size - 1)
        val rvChat = binding.layoutCalling.rvChat
        rvChat.post(CallbackRunnable(rvChat, this, 4))
    }

    fun sendChatMessage(text: String) {
        // Blank text is ignored and not cleared.
        if (text.isBlank()) return
        // The message goes to config.resolveConvId and is shown locally from the value returned.
        appendMessage(TIMMessager.sendTextMessage(user.uid, config.resolveConvId, text))
        binding.layoutCalling.etInput.setText("")
    }

    /**
     * Drops the momento video and any remote video view before a new one is attached.
     */
    fun releaseVideoViews() {
        imageLoader?.let { binding.layoutHeader.videoHolder.removeView(it) }
        imageLoader = null
        val flVideo = binding.flVideo
        // The loop walks backward so that removeViewAt does not shift the indices still to be
        // visited. For example, with children [A, Texture, Texture], index 2 and then index 1 are
        // removed, and A stays.
        for (i in flVideo.childCount - 1 downTo 0) {
            if (flVideo.getChildAt(i) is TextureView) flVideo.removeViewAt(i)
        }
    }

    fun showQuickMessages() {
        // A new adapter is built on every call over the same quickMessages list.
        quickMsgAdapter = QuickMsgAdapter(this, quickMessages, ShowMessageAction(this), GiftReceivedHandler(this))
        binding.layoutCalling.rvQuickMsg.adapter = quickMsgAdapter
        binding.layoutCalling.rvQuickMsg.setVisible(true)
    }

    /** Shows the balance and hides the tips again after 5 s. */
    fun updateBalanceTips() {
        binding.callPanel.tvBalanceTips.text =
            getFormattedString(R.string.gift_list_balance, CurrentUserHelper.getMoney())
        // Earlier pending hides are not cancelled here, while hideBalanceTips removes them all.
        viewModel.handler.postDelayed(balanceTipTask, 5000L)
    }

    /** A gift the host asks for; null when the id is unknown. */
    fun showVideoCallGiftDialog(gift: Gift?) = AskGiftUpdateAction(this).invoke(gift)

    fun finishWithAnimation() {
        viewModel.exitRoom("leave")
        finish()
    }

    /**
     * For example, the 8th call has guideIndex 7, and 7 % 7 = 0 shows the first text again.
     */
    fun nextGuideText(): String = getString(guideTexts[guideIndex++ % guideTexts.size])
}
