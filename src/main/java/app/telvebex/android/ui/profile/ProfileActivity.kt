/*
 * Shows another user's profile screen. onCreate parses the user from the launch intent's JSON and
 * builds a ProfileViewModel for it. It then subscribes that user to online-status updates,
 * requests profile extras from the server, posts the locally stored conversation and refetches the
 * user. The lazy binding inflates the layout and sets it as the content view on first access, so
 * the first touch of binding in onCreate is what puts the views on screen. Click and voice
 * listeners receive this activity and the binding, and they can call the companion helpers to open
 * chat, a video call or an album-unlock dialog. The lifecycle methods tie banner ads, voice
 * playback and EventBus registration to the screen, and trackAction and trackLeave send analytics
 * that use the time set in onStart.
 */
package app.telvebex.android.ui.profile

import analytics.EventBuilder
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.backpack.data.PcCouponTicket
import app.telvebex.android.subassembly.billing.FirstRechargeManager
import app.telvebex.android.subassembly.gift.view.GiftDisplayView
import app.telvebex.android.ui.videocall.VideoCallConfig
import app.telvebex.android.widget.view.RatioFrameLayout
import app.telvebex.android.widget.view.flowview.TagFlowLayout
import app.telvebex.android.worker.online.OnlineManagerHolder
import app.backpack.BackpackManager
import com.airbnb.lottie.LottieAnimationView
import com.database.repository.model.body.UserExtraReq
import com.database.repository.model.body.UserExtraType
import com.database.repository.model.request.User
import com.database.repository.model.request.UserPicture
import com.gyf.immersionbar.ImmersionBar
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.telvebex.android.R
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import app.main.VoicePlayer
import app.ui.binding.ContentListBinding
import app.ui.binding.ProfileBinding
import app.dialog.ActionSheetDialog
import app.dialog.ConfirmDialog
import app.entry.EnterSource
import event.UnlockEvent
import cb.FlowLaunchers
import app.common.MessageActivityBuilder
import app.common.VideoCallIntentBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory
import app.profile.unlock.BackClickListener
import app.profile.unlock.BlockDialogListener
import app.profile.unlock.LikeClickListener
import app.profile.unlock.ProfileActionClickListener
import app.profile.unlock.ProfileOtherClickListener
import app.profile.unlock.ProfileSecondaryClickListener
import app.profile.unlock.ProfileTertiaryClickListener
import app.profile.unlock.ProfileUnlikeCoroutine
import app.profile.unlock.ProfileViewModel
import app.profile.unlock.PhotoAdapter2
import app.profile.unlock.HttpLaunchBlock
import app.profile.unlock.HttpLaunchConfigurer2
import app.profile.unlock.requestUserExtra
import app.profile.unlock.SpeechCountdownTimer
import app.profile.unlock.UnlockPrivateDialogListener
import app.profile.unlock.UserProfileLoadObserver
import app.profile.unlock.VoiceClickListener
import app.profile.unlock.VoicePlayAnimatorListener
import profile.ProfileVoiceItem
import app.telvebex.android.base.ActivityIntentBuilder
import resource.getStringOrEmpty
import app.system.ConversationService
import app.system.UserService
import util.AppPreferences
import util.JsonUtils
import util.TimeUtils

class ProfileActivity : BaseActivity() {
    companion object {
        const val ZERO_VALUE = 0
        const val stableFlags = 0

        /** Opens the profile of the user with this id once the user is fetched (web bridge). */
        fun start(activity: BaseActivity, uid: String) {
            // A uid that does not parse as a Long returns before any request is made, and a null
            // user from the service opens nothing. The user travels as JSON under "user", which
            // onCreate parses back, and source "web" maps to "profile_history" in openVideoCall.
            UserService.getUser(uid.toLongOrNull() ?: return) { user ->
                user?.let {
                    ActivityIntentBuilder().apply {
                        targetClass = ProfileActivity::class.java
                        putExtra("source", "web")
                        putExtra("user", JsonUtils.toJson(it))
                    }.startActivity(activity)
                }
            }
        }

        /**
         * The leave and action events are sent before navigating. An existing conversation opens
         * the message screen on its convId. With no conversation it falls back to opening by user
         * only, and with no user nothing opens.
         */
        fun openChat(activity: ProfileActivity) {
            activity.trackLeave("conv")
            activity.trackAction("conv")
            // onCreate and onResume set this value with postValue, so a read made right after them
            // can still see the older value until the post is delivered on the main thread.
            val conversation = activity.viewModel.conversationLiveData.value
            if (conversation != null) {
                val chatUser = activity.user
                if (chatUser != null) {
                    MessageActivityBuilder()
                        .setConvId(conversation.convId)
                        .setUser(chatUser)
                        .putExtra2("source", "profile")
                        .startActivity(activity)
                    return
                }
            }
            val user = activity.user
            if (user != null) {
                MessageActivityBuilder()
                    .setUser(user)
                    .putExtra2("source", "profile")
                    .startActivity(activity)
            }
        }

        fun openVideoCall(activity: ProfileActivity) {
            activity.trackAction("pc")
            activity.trackLeave("pc")
            // Maps the page that opened the profile to a call source label. For example, source
            // "like_me" gives "profile_like_me", and any unlisted value gives "profile".
            val s = when (activity.source) {
                "swipe" -> "profile_swipe"
                "message" -> "profile_convo"
                "message_list" -> "profile_message"
                "recommend_popular_card" -> "profile_popular"
                "recommend_new_card" -> "profile_new"
                "like" -> "profile_like"
                "like_me" -> "profile_like_me"
                "web" -> "profile_history"
                else -> "profile"
            }

            // Requires user to be set. previousPage keeps the raw source next to the mapped label
            // s.
            val config = VideoCallConfig(activity.user!!.uid, 4, s)
            config.previousPage = activity.source
            VideoCallIntentBuilder(EnterSource.ProfileVideoCallEnterSource)
                .putExtraInternal("config", config)
                .setUser(activity.user!!)
                .startActivity(activity)
        }

        fun showUnlockAlbumDialog(activity: ProfileActivity, picture: UserPicture, onUnlock: () -> Unit) {
            // The show event is dispatched with type "album" before the dialog appears. What
            // confirm does with the picture and onUnlock is left to UnlockPrivateDialogListener.
            val event = EventBuilder("profile_unlock_private_show")
            event.params["type"] = "album"
            event.dispatch()

            ConfirmDialog().apply {
                setMsgText(R.string.unlock_album_popup_guide.getStringOrEmpty())
                setConfirmText(R.string.unlock_album_popup_comfirm_icon.getStringOrEmpty())
                callback = UnlockPrivateDialogListener(activity, picture, onUnlock)
                setCancelText(R.string.unlock_album_popup_cancel_icon.getStringOrEmpty())
                // Touching outside the dialog dismisses it without going through the confirm path.
                cancelOnTouchOutside = true
            }.showSafely(activity.supportFragmentManager)

        }
    }

    val logger = LoggerFactory.getLogger(ProfileActivity::class.java)

    /**
     * Filled from the intent in onCreate. When the activity has no intent it stays null and no
     * view model is built.
     */
    var user: User? = null
    lateinit var viewModel: ProfileViewModel
    var pendingRequest: PhotoAdapter2? = null
    var dialogHelper: SpeechCountdownTimer? = null
    /**
     * Kept from onResume to onPause so the same banner can be hidden and then dropped.
     */
    var adBannerLayout: IronSourceBannerLayout? = null

    // Inflates activity_profile, binds the required views and sets the layout as content view.
    val binding: ProfileBinding by lazy<ProfileBinding> {
        val view = layoutInflater.inflate(R.layout.activity_profile, null, false)
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // run block is left early and the exception below names exactly that view.
        var missingId = R.id.btn_back
        run bind@{
            val btnBack = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@bind
            missingId = R.id.fl_ads_banner
            val flAdsBanner = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.iv_heart
            val ivHeart = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.iv_more
            val ivMore = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.iv_voice_play
            val ivVoicePlay = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.layout_bottom
            val layoutBottomView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // The bottom bar is a nested layout, bound through its own ContentListBinding rather
            // than looked up view by view.
            val layoutBottom = ContentListBinding.bind(layoutBottomView)
            missingId = R.id.ll_like
            val llLike = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.ll_online_state
            val llOnlineState = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.ll_scroll_content
            // Some views are only checked for presence and are not passed into ProfileBinding.
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind
            missingId = R.id.ll_tags
            val llTags = ViewBindings.findChildViewById<TagFlowLayout>(view, missingId) ?: return@bind
            missingId = R.id.ll_voice
            val llVoice = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.lottie_voice
            val lottieVoice = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@bind
            missingId = R.id.rf
            ViewBindings.findChildViewById<RatioFrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.rlv_album
            val rlvAlbum = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.rlv_basic_infos
            val rlvBasicInfos = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.rv_pic_small
            val rvPicSmall = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.scroll_view
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@bind
            missingId = R.id.title_bar
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@bind
            missingId = R.id.tv_about_me
            val tvAboutMe = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_basic_information
            val tvBasicInformation = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_coinsFree
            val tvCoinsFree = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_country_and_price
            val tvCountryAndPrice = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_discountLine
            val tvDiscountLine = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_introduction
            val tvIntroduction = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_like_count
            val tvLikeCount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_name_and_age
            val tvNameAndAge = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_online_state
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_story
            val tvStory = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_tags
            val tvTags = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_user_id
            val tvUserId = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_voice_duration
            val tvVoiceDuration = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.v_send_gift_success
            val vSendGiftSuccess = ViewBindings.findChildViewById<GiftDisplayView>(view, missingId) ?: return@bind
            missingId = R.id.vp_pic
            val vpPic = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@bind

            // The inflated root must be a ConstraintLayout, because that is what ProfileBinding
            // takes.
            val root = view as ConstraintLayout
            val profileBinding = ProfileBinding(
                root, btnBack, flAdsBanner, ivHeart,
                ivMore, ivVoicePlay, layoutBottom, llLike, llOnlineState,
                llTags, llVoice, lottieVoice, rlvAlbum, rlvBasicInfos,
                rvPicSmall, tvAboutMe, tvBasicInformation, tvCoinsFree, tvCountryAndPrice,
                tvDiscountLine, tvIntroduction, tvLikeCount, tvNameAndAge, tvStory,
                tvTags, tvUserId, tvVoiceDuration, vSendGiftSuccess, vpPic
            )
            // Because content is set inside the lazy block, the first access to binding also
            // attaches the layout, and the lazy delegate makes this happen once.
            setContentView(root)
            return@lazy profileBinding
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs on the main thread for each UnlockEvent while this activity is registered. The video
     * extra with the matching id is marked unlocked; with no list or no match nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationUpdateEvent(event: UnlockEvent) {
        val videoList = viewModel.videoExtrasLiveData.value
        val mVideoExtraItem = videoList?.find {
            it.id == event.id
        }
        mVideoExtraItem?.apply {
            unlockType = true
            // The item is changed in place and no new list is posted, so the adapter has to be
            // told to redraw.
            binding.rlvAlbum.adapter?.notifyDataSetChanged()
        }
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        if (null != intent) {
            val userJson = intent.getStringExtra("user")
            // A missing or unparseable user throws here, so the screen never proceeds with an
            // intent that lacks one.
            user = JsonUtils.fromJson(userJson, User::class.java)
                ?: throw IllegalArgumentException("null == user")
        }

        if (user != null) {
            val enterEvent = EventBuilder("PROFILE_ENTER")
            enterEvent.params["source"] = source
            enterEvent.params["tp_uid"] = user!!.uid.toString()
            enterEvent.dispatch()
            // The view model is created only on this path. Every later use of viewModel, including
            // onResume and onDestroy, relies on a user having been parsed.
            viewModel = ProfileViewModel(user!!)

            // observe online status.
            OnlineManagerHolder.manager.apply {
                // The view model's listener receives the online updates for the mbxUid subscribed
                // on the next line.
                addListener(viewModel.onlineListener)
                subscribe(viewModel.user.mbxUid)
            }

            // load profile
            val req = UserExtraReq(
                CurrentUserHelper.currentToken,
                longArrayOf(viewModel.user.uid),
                arrayOf(
                    UserExtraType.picture_list, UserExtraType.follow_count, UserExtraType.is_followed,
                    UserExtraType.video_url_list, UserExtraType.profile_more, UserExtraType.profile_hash_tag,
                    UserExtraType.profile_block, UserExtraType.pc_girl_speech_sounds
                )
            )
            // Requests eight extra fields for this single uid using the current token. Handling of
            // the response is left to requestUserExtra and HttpLaunchConfigurer2.
            FlowLaunchers.httpLaunch(
                viewModel,
                viewModel.requestUserExtra(req),
                HttpLaunchConfigurer2(viewModel)
            )

            // load fresh conversation.
            viewModel.conversationLiveData.postValue(ConversationService.instance.findByUserId(viewModel.user.uid))

            // request user from server.
            UserService.getUser(user!!.uid, UserProfileLoadObserver(this))
        }
        // 绑定事件
        binding.apply {
            // This is the first access to binding, which inflates the layout and sets the content
            // view. Each listener receives its own view plus this activity.
            btnBack.setOnClickListener(BackClickListener(btnBack, this@ProfileActivity))
            ivMore.setOnClickListener(ProfileOtherClickListener(ivMore, this@ProfileActivity))
            ivHeart.setOnClickListener(LikeClickListener(ivHeart, this@ProfileActivity))

            layoutBottom.apply {
                flChat.setOnClickListener(ProfileActionClickListener(flChat, this@ProfileActivity))
                ivChat.setOnClickListener(ProfileSecondaryClickListener(ivChat, this@ProfileActivity))
                flVideoCall.setOnClickListener(ProfileTertiaryClickListener(flVideoCall, this@ProfileActivity))
            }

            llVoice.setOnClickListener(VoiceClickListener(llVoice, this@ProfileActivity, binding))
            // Points the shared VoicePlayer singleton at this screen's voice item. onDestroy
            // clears it only when a player exists.
            VoicePlayer.InstanceHolder.instance.itemView = ProfileVoiceItem(
                binding,
                this@ProfileActivity
            )
            lottieVoice.addAnimatorListener(VoicePlayAnimatorListener(binding, this@ProfileActivity))
        }

        val firstRechargeManager = FirstRechargeManager.instance
        // The recharge prompt is considered only when the manager allows it, the configured count
        // is above 0 and the profile was opened from a recommend card.
        if (
            firstRechargeManager.canShow()
            && AppConfigHelper.flowChargeWaylay > 0
            && (source == "recommend_popular_card" || source == "recommend_new_card")
        ) {
            // The daily counter resets when the stored timestamp is not today. The timestamp moves
            // to now and the count restarts from 0, so the first visit of a new day counts as
            // visit 1.
            val today = TimeUtils.isToday(AppPreferences.getInstance().getLong("FLOW_NUMBER_CHARGE_WAYLAY_TIME"))
            val flowChargeNumber = if (today) {
                AppPreferences.getInstance().getInt("FLOW_NUMBER_CHARGE_WAYLAY_COUNT")
            } else {
                AppPreferences.getInstance().putLong("FLOW_NUMBER_CHARGE_WAYLAY_TIME", TimeUtils.now())
                0
            }
            // 一天第n次进入资料页（1,2,3,第几次，根据配置来定）
            if (flowChargeNumber + 1 == AppConfigHelper.flowChargeWaylay) {
                // Shows on the visit whose 1-based number equals the configured value. With
                // flowChargeWaylay 2, the stored count is 1 on the second visit of the day, and 1
                // + 1 == 2, so the prompt shows. On the third visit the check is 2 + 1 == 3, so it
                // does not.
                firstRechargeManager.show("auto_recommend", this, user?.miniAvatar)
            }
            // The counter grows on every qualifying visit, whether the prompt showed or not, so
            // equality can hold on only one visit per day.
            AppPreferences.getInstance().putInt("FLOW_NUMBER_CHARGE_WAYLAY_COUNT", flowChargeNumber + 1)
        }
        // Guarded because EventBus throws on a second register of the same subscriber. The
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        viewModel.clear()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The player is stopped and released only if one exists. The field is then nulled so the
        // singleton no longer refers to a released MediaPlayer, and itemView is dropped so it no
        // longer points at this screen's views.
        val voicePlayer = VoicePlayer.InstanceHolder.instance
        val mediaPlayer: MediaPlayer? = voicePlayer.player
        if (mediaPlayer != null) {
            mediaPlayer.stop()
            voicePlayer.player?.release()
            voicePlayer.player = null
            voicePlayer.itemView = null
        }
        super.onDestroy()
        // Called after super.onDestroy with the placement "leave_profile_auto".
        AdsManager.tryShowScreenAd("leave_profile_auto")
    }

    override fun onBackPressed() {
        // Records "back" as the leave reason before the default back handling finishes the screen.
        trackLeave("back")
        super.onBackPressed()
    }

    override fun onPause() {
        // Voice playback stops whenever the screen leaves the foreground. The banner is hidden and
        // its reference cleared, so onResume starts again from null.
        VoicePlayer.InstanceHolder.instance.stopPlayback()
        AdsManager.hideBanner(adBannerLayout, binding.flAdsBanner)
        adBannerLayout = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The current layout, null after onPause, is handed to AdsManager, and whatever it returns
        // is kept for the next onPause.
        adBannerLayout = AdsManager.showBanner(adBannerLayout, binding.flAdsBanner, this)
        viewModel.apply {
            // For users flagged isFakeGirl, boolLiveData is reset to false on every resume.
            if (user.isFakeGirl) {
                boolLiveData.postValue(false)
            }
            // The conversation is looked up again on each resume, so a chat created elsewhere is
            // found by openChat when the user comes back.
            conversationLiveData.postValue(
                ConversationService.instance.findByUserId(user.uid)
            )
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .o(R.color.black30)
            .titleBar(R.id.title_bar)
            .p(true)
            .init()
    }

    /**
     * startTime is reset on every onStart, so trackLeave measures from the latest return to the
     * screen rather than from creation.
     */
    var startTime: Long = 0
    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    fun showMoreMenu() {
        val sheet = ActionSheetDialog()
        sheet.apply {
            // Unlike is offered only while the heart is visible and the current like state says
            // liked. A null like state hides the item.
            if (binding.ivHeart.visibility == View.VISIBLE && viewModel.likeLiveData.value?.liked == true) {
                addItem(R.string.profile_Unlike) {
                    FlowLaunchers.httpLaunch(
                        viewModel,
                        ProfileUnlikeCoroutine(viewModel, null),
                        HttpLaunchBlock(viewModel)
                    )
                    true
                }
            }
            // The menu label follows the block state at build time, and a null state counts as not
            // blocked.
            val flag = viewModel.flagLiveData.value ?: false
            addItem(
                when (flag) {
                    true -> R.string.string_unblock
                    false -> R.string.conv_more_block
                }
            ) {
                // the block state is read again when the item is clicked
                val blocked = viewModel.flagLiveData.value ?: false
                ConfirmDialog().apply {
                    setDescTextRes(
                        when (blocked) {
                            true -> R.string.remove_blocklist_tips
                            false -> R.string.block_pop_tips
                        }
                    )
                    setConfirmTextRes(R.string.string_confirm)
                    setDefaultCancelText()
                    // The listener gets the state read at click time, which matches the text shown
                    // in this dialog.
                    callback = BlockDialogListener(blocked, this@ProfileActivity)
                }.showSafely(
                    supportFragmentManager
                )
                true
            }
            addItem(R.string.conv_more_report) {
                // The report item goes to customer service rather than to a report form.
                viewModel.openCustomerService()
                true
            }
            showSafely(supportFragmentManager)
        }

    }


    /**
     * Picked once, when the activity object is constructed.
     */
    var pcCouponTicket: PcCouponTicket? = BackpackManager.pickCoupon()

    fun trackAction(action: String) {
        val map = hashMapOf("action" to action)
        // A null user turns each field into the string "null", since toString on a null receiver
        // returns "null".
        map["with_dwh_app_id"] = this.user?.dwhId.toString()
        map["with_country"] = this.user?.country.toString()
        map["with_uid"] = this.user?.uid.toString()
        map["with_app"] = this.user?.appName.toString()
        EventBuilder("PROFILE_ACTION").apply { params.putAll(map) }.dispatch()
    }

    fun trackLeave(leave: String) {
        // Whole seconds since the latest onStart, truncated. For example, 2999 ms gives 2.
        val duration = System.currentTimeMillis() - startTime
        val timeWatched = (duration / 1000).toInt()
        val map = HashMap<String, String>()
        map["duration"] = timeWatched.toString()
        map["leave"] = leave
        EventBuilder("PROFILE_LEALEAVE").apply { params.putAll(map) }.dispatch()
    }

}
