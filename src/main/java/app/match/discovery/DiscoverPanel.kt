/*
 * Runs the discovery screen's idle, matching, connecting, in-room and photo-guide views, each kept
 * in a view stub that is inflated the first time it is shown and only toggled after that. render
 * turns each PageTransition enter or exit into a call to one show method, taking the matched user
 * and the video view from the fragment's view model. The methods share the lazily made chat
 * adapter, the local camera surface made with the connecting view, the compact-mode flag and the
 * room countdown. Chat arrives through addMessage and addInnerMessage and leaves through sendText
 * to the MatchActions listener, and leaving a room clears the chat, the layout and the timer for
 * the next match.
 */
package app.match.discovery

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.entry.AppHolder
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.ui.binding.ChatRoomBinding
import app.ui.binding.ConnectingStateBinding
import app.ui.binding.DiscoverBinding
import app.ui.binding.HomeSwipeBinding
import app.ui.binding.LottieHomeBinding
import app.ui.binding.TalentPhotoBinding
import app.camera.CameraView
import com.bytedance.applog.tracker.Tracker
import com.database.repository.im.data.InnerMessage
import com.database.repository.im.data.Message
import com.database.repository.model.request.MatchUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvebex.android.R
import util.DensityUtils
import resource.getFlagResourceId
import app.countdown.setTopMargin
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.transition.PageTransition
import com.rtc.basic.agora.AgoraEngineService
import io.agora.rtc2.RtcEngine
import image.loadImage
import org.slf4j.LoggerFactory
import util.AppPreferences
import resource.getFormattedString

class DiscoverPanel(val context: Context, val binding: DiscoverBinding, val onClickListener: MatchActions) {

    /**
     * Each state binding stays null until its stub is inflated, and the show methods test it for
     * null so they inflate only once.
     */
    var defaultState: HomeSwipeBinding? = null
    var matchingState: LottieHomeBinding? = null
    var connectingState: ConnectingStateBinding? = null
    var inRoomState: ChatRoomBinding? = null
    var toPcState: TalentPhotoBinding? = null
    /**
     * Local camera preview, made on the first connecting view and kept for the life of the panel;
     * it sits at index 0 of videoContainer.
     */
    var videoSurface: CameraView? = null
    /**
     * Set when the camera container shrinks to an 82x110 dp thumbnail on room entry; the exit path
     * shrinks it to 1 dp only when this is set.
     */
    var videoExpanded = false
    /**
     * Posted 4000 ms after the matching tips are shown; the connecting task below is posted the
     * same way when a user is shown.
     */
    var matchingTimeoutTask: Runnable? = null
    var connectingTimeoutTask: Runnable? = null
    /**
     * Flipped by clicks on clearView; while true, updateRoomLayout hides the room controls and
     * puts the camera 47 dp from the top instead of 100 dp.
     */
    var compactMode = false
    /**
     * Countdown made on each room entry from rvcShowExitDelayMillis; it is cancelled and dropped
     * before a new one starts and again on exit.
     */
    var roomTimer: CloseButtonTimer? = null
    val logger = LoggerFactory.getLogger(DiscoverPanel::class.java)
    /**
     * The index fields below hold a string resource id, starting at each list's first copy, not a
     * position in the list.
     */
    val rvc2GuideCopies = listOf(
        R.string.rvc_2_guide_copy_1,
        R.string.rvc_2_guide_copy_2,
        R.string.rvc_2_guide_copy_3,
        R.string.rvc_2_guide_copy_4,
        R.string.rvc_2_guide_copy_5,
        R.string.rvc_2_guide_copy_6,
        R.string.rvc_2_guide_copy_7
    )
    var rvc2GuideIndex = R.string.rvc_2_guide_copy_1
    val rvc3GuideCopies = listOf(
        R.string.rvc_3_guide_copy_1,
        R.string.rvc_3_guide_copy_2
    )
    var rvc3GuideIndex = R.string.rvc_3_guide_copy_1

    /**
     * Made on first use with an empty list; the room's list view, the message methods and room
     * exit all share this one instance.
     */
    val adapter by lazy {
        ChatMessageAdapter(context, mutableListOf())
    }

    /**
     * Does nothing until the room view exists; the scroll to the last message is posted 200 ms
     * later, after the input is shown and the keyboard is asked for.
     */
    fun focusInput() {
        inRoomState?.run {
            chatMessages.postDelayed(
                { chatMessages.smoothScrollToPosition(adapter.lastPosition()) }, 200
            )
            inputContainer.visibility = View.VISIBLE
            inputContainer.requestFocus()
            val imm = inputContainer.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(messageInput, 0)
        }
    }
    /**
     * If the room view is not inflated, only the adapter gets the message and no scroll happens.
     */
    fun addInnerMessage(it: InnerMessage) {
        adapter.addMessage(it)
        inRoomState?.chatMessages?.smoothScrollToPosition(adapter.lastPosition())
    }


    /**
     * Finds the row with indexOf, so it depends on InnerMessage equality; with no equal item the
     * index is -1 and nothing changes, otherwise only that row is swapped and redrawn.
     */
    fun updateTranslation(message: InnerMessage) {
        val index = adapter.items.indexOf(message)
        if (index >= 0) {
            adapter.items[index] = message
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Shows or hides the part of the screen that belongs to the state entered or left. In a room
     * the video is the played clip, or else the partner's RTC view.
     */
    fun render(state: PageTransition) {
        // Requires the listener to be a DiscoveryFragment; any other MatchActions makes this cast
        // throw before any state is rendered.
        val viewModel = (onClickListener as DiscoveryFragment).viewModel
        val user = viewModel.matchUser
        when (state) {
            PageTransition.DEFAULT_ENTER -> setDefaultVisible(true)
            PageTransition.DEFAULT_EXIT -> setDefaultVisible(false)
            PageTransition.MATCHING_ENTER -> showMatching(true)
            PageTransition.MATCHING_EXIT -> showMatching(false)
            PageTransition.CONNECTING_ENTER -> showConnecting(true, user)
            PageTransition.CONNECTING_EXIT -> showConnecting(false, null)
            // Room video is the view model's currentFrame view if there is one; else, with a user,
            // a new texture view bound to that user's uid as remote video; with neither it is null
            // and no video is added.
            PageTransition.IN_ROOM_ENTER -> showInRoom(true, user, viewModel.currentFrame?.view ?: user?.let {
                RtcEngine.CreateTextureView(context).also { view -> AgoraEngineService.setupRemoteVideo(view, it.uid) }
            })
            PageTransition.IN_ROOM_EXIT -> showInRoom(false, null, null)
            PageTransition.TURN_TO_PC_ENTER -> showToPc(true, user)
            PageTransition.TURN_TO_PC_EXIT -> showToPc(false, null)
        }
    }

    /**
     * A null body becomes an empty string; any exception while converting or adding is caught, so
     * that message is simply not shown.
     */
    fun addMessage(it: Message) {
        try {
            val message = InnerMessage(
                it.body ?: "",
                it.parameter,
                it.createAt,
                it.msgType,
                it.senderUid
            )
            adapter.addMessage(message)
            inRoomState?.chatMessages?.smoothScrollToPosition(adapter.lastPosition())
        } catch (e: Exception) {

        }
    }
    /**
     * No effect before the room view is inflated; the token comes from the message input's window.
     */
    fun hideKeyboard() {
        inRoomState?.run {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(messageInput.windowToken, 0)
        }
    }

    /**
     * The text goes to onSendMessage as typed, with no check for empty input, and then the field
     * is cleared and the keyboard hidden.
     */
    fun sendText() {
        inRoomState?.run {
            onClickListener.onSendMessage(messageInput.text.toString())
            messageInput.setText("")
            hideKeyboard()
        }
    }

    /**
     * The first call inflates the stub and makes the timeout task and, if missing, the camera;
     * later calls only update the inflated view.
     */
    fun showConnecting(visible: Boolean, user: MatchUser?) {
        if (connectingState == null) {
            binding.connectingStub.run {
                setOnInflateListener(TalentMiniStubListener(this@DiscoverPanel))
                inflate()
            }
            // Made once with the stub and posted below each time a user is shown.
            connectingTimeoutTask = androidx.core.app.a_2(this, 4)
            if (videoSurface == null) {
                videoSurface = CameraView(context).also {
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // The camera is started and resumed, set to draw on top as a media overlay,
                    // and put at index 0 of videoContainer so it fills the container behind its
                    // other children.
                    it.createCameraCapturer2()
                    it.onResume()
                    it.setZOrderOnTop(true)
                    it.setZOrderMediaOverlay(true)
                    binding.videoContainer.run {
                        addView(it, 0, layoutParams)
                    }
                }
            }
        }
        connectingState?.run {
            layoutRoot.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                matchingConnectingText.visibility = View.VISIBLE
                if (user != null) {
                    // The timeout is posted only when a user is shown, 4000 ms after this call.
                    matchingConnectingText.postDelayed(connectingTimeoutTask, 4000)
                    // For example, first name Sam and age 25 give "Sam,25", with no space after
                    // the comma.
                    nameText.text = "${user.firstName},${user.age}"
                    if (!user.country.isNullOrEmpty()) {
                        countryText.visibility = View.VISIBLE
                        countryText.text = user.country
                        countryText.setCompoundDrawables(
                            getFlagResourceId(user.countryCode ?: "").let {
                                if (it == 0) {
                                    null
                                } else {
                                    ContextCompat.getDrawable(AppHolder.mContext, it)?.apply {
                                        val width = DensityUtils.dpToPx(14f)
                                        setBounds(0, 0, width, width)
                                    }
                                }
                            },
                            null, null, null
                        )
                    } else {
                        // Text and flag are both cleared, since the same view is reused from one
                        // user to the next.
                        countryText.visibility = View.GONE
                        countryText.text = ""
                        countryText.setCompoundDrawables(null, null, null, null)
                    }
                    talentAvatar.loadImage(user.miniAvatar)
                }
                // The camera is resumed each time the connecting view is shown with or without a
                // user.
                videoSurface?.onResume()
            } else {
                matchingConnectingText.visibility = View.GONE
            }
        }
    }

    /**
     * On first show the stub is inflated, and the !! calls after it depend on inflation having set
     * defaultState; the animation, swipe widget and gender tag then get their click listeners.
     */
    fun setDefaultVisible(visible: Boolean) {
        if (visible) {
            if (defaultState == null) {
                binding.defaultStub.run {
                    setOnInflateListener(HomeSwipeStubListener(this@DiscoverPanel))
                    inflate()
                }
                defaultState!!.animation.setOnClickListener(StartMatchClickListener(
                    defaultState!!.animation, this@DiscoverPanel
                ))
                defaultState!!.swipeWidget.setOnClickListener(CancelClickListener(
                    defaultState!!.swipeWidget, this@DiscoverPanel
                ))
                defaultState!!.sexTag.root.setOnClickListener(ActionClickListener(
                    defaultState!!.sexTag.root, this@DiscoverPanel
                ))
            }
            (defaultState)?.container?.visibility = View.VISIBLE

            defaultState?.animation?.run {
                playAnimation()
            }

            // A missing preference reads as "", which matches none of B, M or F, so setGenderIcon
            // leaves the tags as they are.
            val curGender = AppPreferences.getInstance().getString("MATCH_GENDER", "")!!
            setGenderIcon(curGender)
            // The local camera is paused while the idle view is up.
            videoSurface?.onPause()
        } else {
            (defaultState)?.container?.visibility = View.GONE
            defaultState?.animation?.run {
               cancelAnimation()
            }
        }
    }

    /**
     * The branch is chosen by whether user is null, not by visible: a user sets up a room, while
     * null runs the reset used on exit, even for an enter with no matched user.
     */
    fun showInRoom(visible: Boolean, user: MatchUser?, videoRender: View?) {
        if (inRoomState == null) {
            binding.inRoomStub.run {
                setOnInflateListener(ChatRoomStubListener(this@DiscoverPanel))
                inflate()
            }
            // Listeners are wired once, right after the first inflate, which must have set
            // inRoomState.
            inRoomState!!.run {
                chatMessages.adapter = adapter
                matchingTipsView.setOnClickListener(ConfirmClickListener(matchingTipsView, this@DiscoverPanel))
                reportButton.setOnClickListener(ThrottledCancelClickListener(reportButton, this@DiscoverPanel))
                cameraChangeButton.setOnClickListener(ThrottledReportClickListener(cameraChangeButton, this@DiscoverPanel))
                muteToggle.setOnCheckedChangeListener(MuteToggleListener.instance)
                sendButton.setOnClickListener(ThrottledRefreshClickListener(sendButton, this@DiscoverPanel))
                messageInput.setOnEditorActionListener(SendActionListener(this@DiscoverPanel))
                startSendButton.setOnClickListener(ThrottledUnmatchClickListener(startSendButton, this@DiscoverPanel))
            }
        }
        inRoomState?.run {
            root.visibility = if (visible) View.VISIBLE else View.GONE
            if (user != null) {
                // Only with a camera present does its container become an 82x110 dp thumbnail, and
                // videoExpanded records it for the exit path.
                if (videoSurface != null) {
                    val cameraParams = (binding.cameraContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = DensityUtils.dpToPx(82f)
                        height = DensityUtils.dpToPx(110f)
                    }
                    binding.cameraContainer.layoutParams = cameraParams
                    videoExpanded = true
                }
                // The old timer is cancelled first so that only one countdown runs.
                roomTimer?.cancel()
                roomTimer = null
                val closeButtonDelayMillis = AppConfigHelper.rvcShowExitDelayMillis
                roomTimer = CloseButtonTimer(this@DiscoverPanel, closeButtonDelayMillis).apply {
                    start()
                }
                binding.roomTimerView.visibility = View.VISIBLE
                binding.roomTimerView.start()
                videoFullContainer.visibility = View.VISIBLE
                // The video fills the screen at the root's current pixel size and sits at index 0,
                // behind the room overlays.
                videoRender?.run {
                    videoFullContainer.addView(
                        videoRender, 0,
                        FrameLayout.LayoutParams(binding.root.width, binding.root.height)
                    )
                }
                talentAvatar.loadImage(user.miniAvatar)
                nameAgeText.text = "${user.firstName},${user.age}"
                if (!user.country.isNullOrEmpty()) {
                    countryText.visibility = View.VISIBLE
                    countryText.text = user.country
                    countryText.setCompoundDrawables(
                        getFlagResourceId(user.countryCode ?: "").let {
                            if (it == 0) {
                                null
                            } else {
                                ContextCompat.getDrawable(AppHolder.mContext, it)?.apply {
                                    val width = DensityUtils.dpToPx(14f)
                                    setBounds(0, 0, width, width)
                                }
                            }
                        },
                        null, null, null
                    )
                } else {
                    countryText.visibility = View.GONE
                    countryText.text = ""
                    countryText.setCompoundDrawables(null, null, null, null)
                }
                maskView.setText(R.string.rvc_other_toast)
                // A new listener replaces the old one on each room entry; every accepted click
                // flips compactMode and relays out the room.
                clearView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        Tracker.onClick(view)
                        runCatching {
                            // Ignores repeated clicks within 500 ms.
                            val currentTimeMillis = System.currentTimeMillis()
                            val lastClick = view.getTag(R.id.click_timestamp) as? Long
                            // The first click has no tag, so 0 is used and the click is accepted;
                            // after an accepted click at 1000 ms, a click at 1400 ms (gap 400) is
                            // ignored and one at 1600 ms (gap 600) is accepted.
                            if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                                view.setTag(R.id.click_timestamp, currentTimeMillis)
                                compactMode = !compactMode
                                updateRoomLayout()
                            }
                        }.exceptionOrNull()?.let {
                            // Errors in the handler are recorded to Crashlytics and not thrown on.
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    }
                })
            } else {
                // Reset path: keyboard hidden, full layout restored, and the camera shrunk to 1 dp
                // only if it was expanded before.
                hideKeyboard()
                compactMode = false
                updateRoomLayout()
                if (videoExpanded && videoSurface != null) {
                    val cameraParams = (binding.cameraContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = DensityUtils.dpToPx(1f)
                        height = DensityUtils.dpToPx(1f)
                    }
                    binding.cameraContainer.layoutParams = cameraParams
                }
                // Chat history is wiped so the next room starts empty.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                roomTimer?.cancel()
                roomTimer = null
                inRoomState?.run {
                    // Shows the exit delay in whole seconds by integer division, so 5500 ms shows
                    // "5".
                    roomExitText.text = (AppConfigHelper.rvcShowExitDelayMillis / 1000).toString()
                    roomExitText.setBackgroundResource(0)
                    roomExitText.setOnClickListener(TrackedClickListener(roomExitText))
                    // Removes the partner video added on entry so views do not build up across
                    // rooms.
                    videoFullContainer.removeAllViews()
                    messageInput.setText("")
                    maskView.visibility = View.GONE
                    // The mute toggle goes back to checked for the next room.
                    muteToggle.isChecked = true
                }
                // Resets the room timer view after the countdown above has been cancelled.
                binding.roomTimerView.reset()
                binding.roomTimerView.visibility = View.GONE
            }
        }
    }

    /**
     * The first call inflates the stub, makes the timeout task and wires the stop button and
     * gender tag; each show then restarts the animation and posts the timeout.
     */
    fun showMatching(visible: Boolean) {
        if (matchingState == null) {
            binding.matchingStub.run {
                setOnInflateListener(MatchingStubListener(this@DiscoverPanel))
                inflate()
            }
            matchingState?.let { state ->
                matchingTimeoutTask = androidx.core.content.res.a_2(state, this, 6)
                state.stopButton.setOnClickListener(ThrottledMatchClickListener(state.stopButton, this))
                state.sexTag.root.setOnClickListener(ThrottledHeartClickListener(state.sexTag.root, this))
            }
        }
        matchingState?.run {
            if (visible) {
                layoutRoot.visibility = View.VISIBLE
                animation.playAnimation()
                // Tips timeout runs 4000 ms after this show.
                matchingTips.postDelayed(matchingTimeoutTask, 4000)
                matchingTips.visibility = View.VISIBLE
                // The gender tag is refreshed from the saved preference each time matching is
                // shown.
                val curGender = AppPreferences.getInstance().getString("MATCH_GENDER", "")!!
                setGenderIcon(curGender)
            } else {
                matchingTips.visibility = View.GONE
                layoutRoot.visibility = View.GONE
                animation.cancelAnimation()
            }
        }
    }

    /**
     * The stub is inflated on the first call whatever visible is; when shown with a user, the
     * button label and both click handlers are set again each time.
     */
    fun showToPc(visible: Boolean, user: MatchUser?) {
        if (toPcState == null) {
            binding.toPcStub.run {
                setOnInflateListener(TalentPhotoStubListener(this@DiscoverPanel))
                inflate()
            }
        }
        toPcState?.run {
            root.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                user?.run {
                    val rechargeManager = FirstRechargeManager.instance
                    // The price label is used only when the first-recharge offer can show and the
                    // user has not paid; with no product the price reads "--".
                    if (rechargeManager.canShow() && !CurrentUserHelper.hasPaid()) {
                        videoCallButton.text = getFormattedString(
                            R.string.rvc_pc_guide_page_button_call_price,
                            rechargeManager.product?.storePrice ?: "--"
                        )
                    } else {
                        videoCallButton.text = AppHolder.mContext.getString(R.string.rvc_pc_guide_page_button_call)
                    }

                    // Loads the user's first picture into the guide photo.
                    talentPhoto.loadImage(getUserFirstPic())
                    missButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            Tracker.onClick(view)
                            runCatching {
                                // Ignores repeated clicks within 500 ms.
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastClick = view.getTag(R.id.click_timestamp) as? Long
                                // Same 500 ms repeat guard as the clearView handler, kept per view
                                // in the click_timestamp tag.
                                if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                                    onClickListener.onPcGuideMiss()
                                }
                            }.exceptionOrNull()?.let {
                                FirebaseCrashlytics.getInstance().recordException(it)
                            }
                        }
                    })
                    videoCallButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            Tracker.onClick(view)
                            runCatching {
                                // Ignores repeated clicks within 500 ms.
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastClick = view.getTag(R.id.click_timestamp) as? Long
                                if (currentTimeMillis - (lastClick ?: 0L) > 500L) {
                                    view.setTag(R.id.click_timestamp, currentTimeMillis)
                                    onClickListener.onPcGuideCall()
                                }
                            }.exceptionOrNull()?.let {
                                FirebaseCrashlytics.getInstance().recordException(it)
                            }
                        }
                    })
                }
            } else {
                // Hiding clears the photo so the last user's picture is not shown on the next
                // entry.
                talentPhoto.setImageResource(0)
            }
        }
    }

    /**
     * Applies compactMode to the room controls, then sets the camera's top margin to 47 dp in
     * compact mode or 100 dp otherwise, even when the room view is not inflated.
     */
    fun updateRoomLayout() {
        inRoomState?.run {
            chatMessages.visibility = if (compactMode) View.GONE else View.VISIBLE
            reportButton.visibility = if (compactMode) View.GONE else View.VISIBLE
            talentAvatar.visibility = if (compactMode) View.GONE else View.VISIBLE
            countryText.visibility = if (compactMode) View.GONE else View.VISIBLE
            nameAgeText.visibility = if (compactMode) View.GONE else View.VISIBLE
            startSendButton.visibility = if (compactMode) View.GONE else View.VISIBLE
            muteToggle.visibility = if (compactMode) View.GONE else View.VISIBLE
            cameraChangeButton.visibility = if (compactMode) View.GONE else View.VISIBLE
            countryText.visibility = if (compactMode) View.GONE else View.VISIBLE
            roomExitText.visibility = if (compactMode) View.GONE else View.VISIBLE
        }
        binding.cameraContainer.setTopMargin(DensityUtils.dpToPx(if (compactMode) 47f else 100f))
    }

    /**
     * Updates the gender tag in both the matching and idle views; views not yet inflated are
     * skipped, and any code other than B, M or F changes nothing.
     */
    fun setGenderIcon(gender: String) {
        matchingState?.run {
            when (gender) {
                "B" -> {
                    sexTag.icon.setImageResource(R.drawable.icon_sex_both)
                    sexTag.label.text = AppHolder.mContext.getString(R.string.gender_select_both)
                }
                "M" -> {
                    sexTag.icon.setImageResource(R.drawable.icon_sex_male)
                    sexTag.label.text = AppHolder.mContext.getString(R.string.gender_select_guys)
                }
                "F" -> {
                    sexTag.icon.setImageResource(R.drawable.icon_sex_female)
                    sexTag.label.text = AppHolder.mContext.getString(R.string.gender_select_girls)
                }
            }
        }
        defaultState?.run {
            when (gender) {
                "B" -> {
                    sexTag.icon.setImageResource(R.drawable.icon_sex_both)
                    sexTag.label.text = AppHolder.mContext.getString(R.string.gender_select_both)
                }
                "M" -> {
                    sexTag.icon.setImageResource(R.drawable.icon_sex_male)
                    sexTag.label.text = AppHolder.mContext.getString(R.string.gender_select_guys)
                }
                "F" -> {
                    sexTag.icon.setImageResource(R.drawable.icon_sex_female)
                    sexTag.label.text = AppHolder.mContext.getString(R.string.gender_select_girls)
                }
            }
        }
    }
}
