/*
 * Shows a user's profile videos as a horizontal pager, with a thumbnail strip, a toolbar and
 * optional chat and call buttons. onCreate reads the video list, the user and the starting index
 * from JSON intent extras and builds both adapters over that one list. It then registers
 * pageChangeCallback, which on each page change keeps the thumbnail selection, the pager adapter's
 * playing and unlock positions and currentIndex in step, and prefetches the next video into the
 * adapter's cache directory. The companion helpers are given this activity to open a chat or start
 * a video call with userInfo.
 */
package app.telvebex.android.ui.profile

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.common.MessageActivityBuilder
import app.common.VideoCallIntentBuilder
import app.countdown.buildPreviewVideoName
import app.entry.EnterSource
import app.main.AppConfigHelper
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.ui.videocall.VideoCallConfig
import app.profile.unlock.PhotoSelectorAdapter
import app.profile.unlock.ProfileVideoAdapter
import app.profile.unlock.ProfileViewModel
import app.profile.unlock.VideoPagerSelector
import app.profile.unlock.VideoPreviewActionOneClickListener
import app.profile.unlock.VideoPreviewActionThreeClickListener
import app.profile.unlock.VideoPreviewActionTwoClickListener
import app.profile.unlock.VideoPreviewClickListener
import app.profile.unlock.VideoPreviewCloseClickListener
import app.profile.unlock.VideoUnlockPopupHandler
import app.ui.binding.CommonTitleBarBinding as CommonTitleBinding
import app.ui.binding.ContentListBinding
import app.ui.binding.PagerRecyclerBinding
import com.database.repository.model.request.Conversation
import com.database.repository.model.request.User
import com.database.repository.model.request.VideoExtraItem
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import download.DownloadListener
import download.DownloadManager
import transformer.PreviewPageTransformer
import util.dp
import java.io.File
import org.slf4j.LoggerFactory

class VideoPreviewActivity: BaseActivity() {
    /**
     * Inflates and checks the layout on first read, and that first read also calls setContentView.
     * Because of this, the first access (the toolbar setup in onCreate) has to come after
     * super.onCreate. A missing child makes the first read throw instead of returning a partial
     * binding.
     */
    val binding: PagerRecyclerBinding by lazy {
        val view = layoutInflater.inflate(R.layout.act_profile_video_galley, null, false)
        // Each required child is looked up in turn; the first one missing is reported by id.
        var missingId = R.id.iv_locked_blur_photo
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_locked_blur_photo) != null) {
            missingId = R.id.iv_play
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play) != null) {
                missingId = R.id.layout_bottom
                val layoutBottom = ViewBindings.findChildViewById<View>(view, R.id.layout_bottom)
                if (layoutBottom != null) {
                    val bottomBinding = ContentListBinding.bind(layoutBottom)
                    missingId = R.id.ll_title
                    val llTitle = ViewBindings.findChildViewById<View>(view, R.id.ll_title)
                    if (llTitle != null) {
                        val titleBinding = CommonTitleBinding.bind(llTitle)
                        missingId = R.id.rv_pic_small
                        val rvPicSmall = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_pic_small)
                        if (rvPicSmall != null) {
                            missingId = R.id.viewPager2
                            val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager2)
                            if (viewPager2 != null) {
                                missingId = R.id.view_touch
                                val viewTouch = ViewBindings.findChildViewById<View>(view, R.id.view_touch)
                                if (viewTouch != null) {
                                    // The layout's root must be a FrameLayout, or this cast
                                    // throws.
                                    val root = view as FrameLayout
                                    val result = PagerRecyclerBinding(
                                        root,
                                        bottomBinding,
                                        titleBinding,
                                        rvPicSmall,
                                        viewPager2,
                                        viewTouch
                                    )
                                    setContentView(root)
                                    return@lazy result
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the last id set above, which is the first child that was
        // not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    var thumbnailAdapter: PhotoSelectorAdapter? = null
    /**
     * Position of the page now shown. It starts at INITIAL_INDEX, is replaced by the "index"
     * extra, and afterwards changes only in pageChangeCallback.
     */
    var currentIndex = INITIAL_INDEX
    lateinit var userInfo: User
    lateinit var viewModel: ProfileViewModel
    var pagerAdapter: ProfileVideoAdapter? = null
    var videoList: List<VideoExtraItem> = ArrayList()
    /**
     * Stays true only until the first onPageSelected call.
     */
    var isFirstSelection = true
    val logger = LoggerFactory.getLogger(VideoPreviewActivity::class.java)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            thumbnailAdapter?.setSelectedIndex(position)


            // Skips the bookkeeping only for the very first selection when the index is 0, because
            // the adapter was already built with unlockPosition 0. Opening at index 3 instead runs
            // it at once, setting playingPosition and unlockPosition to 3.
            if (!isFirstSelection || currentIndex != INITIAL_INDEX) {
                pagerAdapter?.also { adapter ->
                    currentIndex.let { oldIdx ->
                        adapter.playingPosition = oldIdx
                        val size = adapter.mList.size
                        if (oldIdx in 0 until size) {
                            adapter.notifyItemChanged(oldIdx)
                        }
                    }

                    // The newly selected page becomes the unlock position and is redrawn under the
                    // same bounds check.
                    adapter.unlockPosition = position
                    val size = adapter.mList.size
                    adapter.unlockPosition.let { curIdx ->
                        if (curIdx in 0 until size) {
                            adapter.notifyItemChanged(curIdx)
                        }
                    }

                    // Prefetches only when a next item exists and its file is not already in the
                    // adapter's cache directory. For example, on page 2 of 5 it fetches item 3,
                    // and on page 4 it does nothing.
                    if (position + 1 in 0 until adapter.mList.size) {
                        val nextVideoUrl = adapter.mList.get(position + 1).url
                        if (!File(
                                adapter.cacheDir,
                                buildPreviewVideoName(nextVideoUrl)
                            ).exists()
                        ) {
                            val downloadManager = DownloadManager.getInstance()
                            // The download listener is empty, so success, failure and timeout have
                            // no effect on this screen.
                            downloadManager.addTask(
                                nextVideoUrl,
                                adapter.cacheDir,
                                buildPreviewVideoName(nextVideoUrl),
                                object : DownloadListener { override fun onFailure() {}; override fun onSuccess(path: String) {}; override fun onTimeout() {} }
                            )
                            downloadManager.start(nextVideoUrl)
                        }


                    }
                }

                // Updated only inside the branch, so a skipped first selection leaves currentIndex
                // unchanged.
                currentIndex = position
            }

            // Cleared on every call, so only the first callback can take the skip path.
            isFirstSelection = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested on every API level except 26 (Android 8.0), and it is set before
        // super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        val videoListStr = intent.getStringExtra("data")
        val userInfoStr = intent.getStringExtra("user")
        // Both extras are required. Without them userInfo and viewModel are never assigned, and
        // reading userInfo when the pager adapter is built throws.
        if (!videoListStr.isNullOrEmpty() && !userInfoStr.isNullOrEmpty()) {
            val data = Gson().fromJson(videoListStr, Array<VideoExtraItem>::class.java).toList()
            this.videoList = data
            val user = Gson().fromJson(userInfoStr, User::class.java)
            userInfo = user
            // A missing "index" extra falls back to the first page.
            currentIndex = intent.getIntExtra("index", INITIAL_INDEX)
            viewModel = ProfileViewModel(userInfo)
        }

        with(binding.toolbarLayout.backButton) {
            setOnClickListener(VideoPreviewCloseClickListener(this@with, this@VideoPreviewActivity))
        }
        with(binding.toolbarLayout.rightIcon){ setOnClickListener(
            VideoPreviewClickListener(this@with, this@VideoPreviewActivity))
            setVisibility(View.VISIBLE)
        }
        // With no float-button config, the buttons keep their layout visibility and get no click
        // listeners.
        val floatBtn = AppConfigHelper.profileFloatBtn
        floatBtn?.apply {
            with(binding.headerBar) {
                // Worked cases: conv=1 and pc=1 shows the row, the video call and ivChat. conv=1
                // and pc=0 shows the row and flChat only. Any other values hide everything except
                // the row when pc=1, which shows the row and the video call.
                llInteraction.visibility = if(conv == 1 || pc == 1) {View.VISIBLE} else View.GONE
                flVideoCall.visibility = if(pc == 1) {View.VISIBLE} else View.GONE
                ivChat.visibility = if(conv == 1 && pc == 1) {View.VISIBLE} else View.GONE
                flChat.visibility = if(conv == 1 && pc != 1) {View.VISIBLE} else View.GONE

                ivChat.setOnClickListener(VideoPreviewActionOneClickListener(this@with.ivChat, this@VideoPreviewActivity))
                flChat.setOnClickListener(VideoPreviewActionTwoClickListener(this@with.flChat, this@VideoPreviewActivity))
                flVideoCall.setOnClickListener(VideoPreviewActionThreeClickListener(this@with.flVideoCall, this@VideoPreviewActivity))
            }
        }

        val thumbnailAdapter = PhotoSelectorAdapter(
            items = videoList,
            onItemClick = VideoPagerSelector(this@VideoPreviewActivity),
        )
        this.thumbnailAdapter = thumbnailAdapter
        // Selects the starting thumbnail before the strip is attached.
        thumbnailAdapter.setSelectedIndex(currentIndex)

        // Reads the visibility set in the float-button block above, so this must stay after it.
        // The bottom margin is 73dp when the interaction row shows and 16dp otherwise.
        val isPcVisibleBase = binding.headerBar.llInteraction.visibility == View.VISIBLE
        val pcPart = if (isPcVisibleBase) 73f else 16f


        val colloer = VideoUnlockPopupHandler(this)
        // Built on the same list object as the thumbnails, so positions match between the pager
        // and the strip.
        pagerAdapter = ProfileVideoAdapter(
            coins = userInfo.unlockVideoPrice,
            bottomMargin = pcPart.dp.toInt(),
            mList = videoList,
            unlockPosition = currentIndex,
            onItemClick = colloer
        )
        // The adapter is attached before setCurrentItem so the starting page exists, and the
        // callback is registered last.
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            setPageTransformer(PreviewPageTransformer())
            setCurrentItem(currentIndex, false)
            registerOnPageChangeCallback(pageChangeCallback)
        }

        binding.recyclerView.adapter = thumbnailAdapter
    }

    override fun onDestroy() {
        // Removes the callback registered in onCreate before the activity is torn down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .o(R.color.transparent)
            .r(R.id.ll_title)
            .p(true)
            .h()
    }


    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Requires viewModel to have been set in onCreate. With a known conversation the chat
         * opens by its id and this screen stays. Without one, the chat opens by user and this
         * activity finishes.
         */
        fun openChatOrFinish(activity: VideoPreviewActivity) {
            val conv: Conversation? = activity.viewModel.conversationLiveData.value
            if(conv != null) {
                MessageActivityBuilder()
                    .setConvId(conv.convId)
                    .setUser(activity.userInfo)
                    .putExtra2("source", "profile")
                    .startActivity(activity)
            } else {
                MessageActivityBuilder()
                    .setUser(activity.userInfo)
                    .putExtra2("source", "profile")
                    .startActivity(activity)
                activity.finish()
            }

        }

        fun launchVideoCall(activity: VideoPreviewActivity) {
            // Maps the entry source to a call source, for example "like_me" gives
            // "profile_like_me". Any unlisted value, including null, gives "profile".
            val callSource = when (activity.source) {
                "swipe"                  -> "profile_swipe"
                "message"                -> "profile_convo"
                "message_list"           -> "profile_message"
                "recommend_popular_card" -> "profile_popular"
                "recommend_new_card"     -> "profile_new"
                "like"                   -> "profile_like"
                "like_me"                -> "profile_like_me"
                "web"                    -> "profile_history"
                else                     -> "profile"
            }

            val prePage = EnterSource.ProfileVideoCallEnterSource
            VideoCallIntentBuilder(prePage).apply {
                val config = VideoCallConfig(
                    activity.userInfo.uid,
                    4,
                    callSource
                )
                // previousPage is copied from the config's own source field.
                config.previousPage = config.source
                // The config travels under the "config" extra, together with the user, to the
                // video call screen.
                putExtraInternal("config", config)
                setUser(activity.userInfo)
            }.startActivity(activity)
        }
    }
}
