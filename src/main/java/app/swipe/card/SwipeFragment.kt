/*
 * Shows a stack of user cards that can be swiped away, fetched through CardViewModel and appended
 * to SwipeCardAdapter by loadCards. slideToNext moves the stack forward and updates skipCount,
 * showCount and hasPendingSwipe, and onCardAppeared reads these flags when the next top card
 * shows. onCardAppeared then tries, in priority order, a screen ad, a skip-limit dialog, an
 * automatic language-filter popup, the first-time guides, and finally video download, playback and
 * the auto-like countdown. onViewCreated must build the adapter and layout manager before
 * onResume, onPause and slideToNext use them. The shared pendingRefresh flag is set when a user is
 * reported and is consumed on the next onResume.
 */
package app.swipe.card

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import analytics.EventBuilder
import app.telvebex.android.base.ActivityIntentBuilder
import app.telvebex.android.base.BaseActivity
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.ads.AdsManager
import app.telvebex.android.subassembly.language.LanguageFilterViewModel
import app.telvebex.android.subassembly.video.player.ExoVideoPlayer
import app.telvebex.android.ui.mian.swipe.SwipeToPcActivity
import app.telvebex.android.ui.profile.ProfileActivity
import app.telvebex.android.ui.webview.WebLauncher
import app.telvebex.android.ui.webview.WebViewActivity
import cardstack.AnimationSetting
import cardstack.CardStackListener
import cardstack.SwipeDirection
import com.database.repository.model.body.FetchSwipeCardListReq
import com.database.repository.model.body.TalentStartV2Request
import com.database.repository.model.body.TargetUidReq
import com.database.repository.model.request.FetchTPListResponse
import com.database.repository.model.request.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gyf.immersionbar.ImmersionBar
import com.telvebex.android.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import app.common.ViewBindingFragment
import app.entry.AppHolder
import app.ui.binding.FragmentMainCardBinding
import app.dialog.ConfirmDialog
import download.DownloadListener
import download.DownloadManager
import download.DownloadTask
import app.countdown.setPaddingTop
import app.countdown.setTopMargin
import app.main.AppConfigHelper
import app.main.CurrentUserHelper
import cb.simpleObserveState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import cb.launchFlow
import cb.launchSync
import util.AppLogHolder
import util.AppPreferences
import util.JsonUtils
import util.TimeUtils

/**
 * Serves as the callback passed to SwipeCardAdapter in onViewCreated and as the listener passed to
 * CardStackLayoutManager, so card events and stack events arrive at the same methods and share the
 * same counters.
 */
class SwipeFragment :
    ViewBindingFragment<FragmentMainCardBinding>(
        FragmentMainCardBinding::inflate
    ), CardViewModelCallback, CardStackListener {

    val logger: Logger = LoggerFactory.getLogger(SwipeFragment::class.java)

    /**viewModel*/
    val viewModel: CardViewModel by viewModels()

    /**适配器*/
    var cardAdapter: SwipeCardAdapter? = null

    /**卡片布局管理器*/
    var cardStackLayoutManager: CardStackLayoutManager? = null

    /**界面是否可见*/
    var resumed = false

    /**辅助计数*/
    var skipCount = 0

    /**
     * Counts slides made with isShow true and is compared against the SWIPE_CARD_LANGUAGE_WINDOW
     * setting in onCardAppeared; nothing in this class resets it.
     */
    var showCount = 0

    /**上一次切换是否由滑动触发*/
    var hasPendingSwipe = false

    /**
     * onCardAppeared shows the dialog only when skipCount is greater than this value, so it first
     * appears after five skip-triggered slides in a row (5 > 4).
     */
    val noClickLimit = 4//skip无效点击次数

    override fun onUserLikedPlaceholder() {

    }

    override fun onStopLoading() {

    }

    override fun onLoadStart() {

    }

    override fun setupImmersionBar() {

    }

    /**
     * 重置卡片中的视频播放器
     */
    override fun resetCardPlayer(cardView: View?) {
        // A null view means no card is laid out at that position, so there is no player to
        // release.
        cardView ?: return
        // The cast assumes the view is a child of cardStackView bound by SwipeCardAdapter; any
        // other holder type throws ClassCastException.
        val viewHolder =
            requireBinding().cardStackView.getChildViewHolder(cardView) as SwipeCardAdapter.SwipeCardViewHolder
        viewHolder.adapter.logger.debug("resetPlayer")
        // Clearing currentUser before the player is released and the progress animator is ended
        // detaches the card's user from the adapter while its playback stops.
        viewHolder.adapter.currentUser = null
        viewHolder.binding.customerPlayer.releasePlayer()
        viewHolder.binding.progressEnd.animator?.end()
    }

    override fun onTimeChanged(uid: Long) {
        val viewModel = viewModel
        // The request carries the current token and the card's uid; fetchTpLikeMeSuspend runs
        // through launchSync, and its result is not used here.
        val req = TargetUidReq(CurrentUserHelper.currentToken.toString(), uid)
        viewModel.launchSync {
            viewModel.fetchTpLikeMeSuspend(req)
        }
    }

    override fun onUserLiked(info: User) {
        val appControlParams = AppConfigHelper.controlParams
        // The profile opens only when SWIPE_CAN_INTO_PROFILE exists and its value parses to 1, for
        // example "1" opens it while "0" or a missing entry does not; a non-numeric value makes
        // toInt throw NumberFormatException.
        val params = appControlParams?.get("SWIPE_CAN_INTO_PROFILE")
        val isJump = params != null && params.confVal.asString.toInt() == 1
        if (isJump) {
            val builder = ActivityIntentBuilder()
            builder.clazz = ProfileActivity::class.java
            // The liked user is passed to ProfileActivity as JSON, with source "swipe".
            builder.putExtra2("user", JsonUtils.toJson(info))
            builder.putExtra2("source", "swipe")
            builder.startActivity(requireActivity() as BaseActivity)
        }
    }

    /**
     * Returns the resumed flag, which is true from onResume until onPause.
     */
    override fun isLoading(): Boolean {
        return resumed
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // A null view while paused only clears the pending-swipe flag; a null view while resumed
        // skips every branch below and leaves hasPendingSwipe unchanged.
        if (view == null && !resumed) {
            hasPendingSwipe = false
            return
        }
        if (view != null) {
            // An ad is tried once per slide, because the flag is cleared before the attempt. If
            // the ad shows, the method returns early, so the dialog, the guides and playback for
            // this card are not started in this call.
            if (hasPendingSwipe) {
                hasPendingSwipe = false
                val isShow = AdsManager.tryShowScreenAd("swipe_auto")
                if (isShow) {
                    skipCount = 0
                    return
                }
            }
            hasPendingSwipe = false
            // Confirming the dialog calls onCardAppeared again with the same view. Because
            // skipCount is now 0 and hasPendingSwipe is false, the second run passes both the ad
            // check and this check.
            if (skipCount > noClickLimit) {
                skipCount = 0
                val dialog = ConfirmDialog()
                dialog.setMsgText(AppHolder.mContext.getString(R.string.swip_noclick_tip))
                dialog.setConfirmText(AppHolder.mContext.getString(R.string.string_confirm))
                dialog.setCancelText("")
                dialog.callback = object : ConfirmDialog.ConfirmListenerAdapter() {
                    override fun onConfirm(dialog: ConfirmDialog?) = onCardAppeared(view, position)
                }
                dialog.showSafely(childFragmentManager)
                return
            }
            // The automatic popup is checked only until showLanguageFilter stores
            // SHOW_SWIPE_LANGUAGE_FILTER. For example, a window of 3 with showCount 3 gives 3 in
            // 1..3, so the popup shows, while a showCount of 2 does not. A missing setting becomes
            // 0, which never falls in 1..n.
            if (!AppPreferences.getInstance().getBoolean("SHOW_SWIPE_LANGUAGE_FILTER", false)) {
                val currentShowCount = showCount
                val controlParams = AppConfigHelper.controlParams
                val params = controlParams?.get("SWIPE_CARD_LANGUAGE_WINDOW")
                val swipeCardLanguageWindow = if (params != null) params.confVal.asString.toInt() else 0
                // 展示次数达到配置的窗口值后自动弹出语言过滤
                if (swipeCardLanguageWindow in 1..currentShowCount) {
                    showLanguageFilter(true)
                    return
                }
            }
            val holder =
                requireBinding().cardStackView.getChildViewHolder(view) as SwipeCardAdapter.SwipeCardViewHolder
            // The heart guide shows only on the first card that reaches this point. It hides after
            // 3000 ms or on a tap, and the stored flag sends every later card to the else branch.
            if (!AppPreferences.getInstance().getBoolean("SHOW_SWIPE_GUIDE", false)) {
                requireBinding().viewGuide.isVisible = true
                requireBinding().ivHeartGuide.isVisible = true
                val viewGuide = requireBinding().viewGuide
                viewGuide.setOnClickListener {
                    requireBinding().viewGuide.isVisible = false
                    requireBinding().ivHeartGuide.isVisible = false
                }
                requireBinding().ivHeartGuide.postDelayed({
                    requireBinding().viewGuide.isVisible = false
                    requireBinding().ivHeartGuide.isVisible = false
                }, 3000L)
                AppPreferences.getInstance().putBoolean("SHOW_SWIPE_GUIDE", true)
            } else {
                // On later cards, the overlay follows the skip guide's visibility, so it stays up
                // while showSkipGuide still shows ivSkipGuide.
                requireBinding().viewGuide.isVisible = requireBinding().ivSkipGuide.isVisible
                requireBinding().ivHeartGuide.isVisible = false
            }

            val user = holder.boundUser
            // Cards without a video URL get no playback or countdown here.
            if (user != null && user.videoUrl != null) {
                val player = holder.binding.customerPlayer.output?.player
                // If the holder already has a player whose playbackState is 5, playback resumes
                // through startPlayback instead of starting a new download.
                if (player != null && (player as ExoVideoPlayer).playbackState == 5) {
                    holder.adapter.logger.debug("resumePlayer")
                    holder.binding.customerPlayer.startPlayback()
                } else {
                    holder.adapter.currentUser = holder.boundUser
                    // A null current user gives null != false, which is true. So playback download
                    // is skipped and only the auto-like and countdown start whenever inReview is
                    // not exactly false.
                    if (CurrentUserHelper.currentUser?.inReview != false) {
                        holder.scheduleAutoLike()
                        holder.startCountDown()
                    } else {
                        val boundUser = holder.boundUser!!
                        // These fields form the SWIPE_SHOW event payload; level_real and
                        // level_last both take pcgirlTaskLevel.
                        val map = HashMap<String, String>()
                        map["price"] = boundUser.privateCallFee.toString()
                        map["with_dwh_app_id"] = boundUser.dwhId.toString()
                        map["with_app"] = boundUser.appName.toString()
                        map["with_country"] = boundUser.country.toString()
                        map["with_uid"] = boundUser.uid.toString()
                        map["level_real"] = boundUser.pcgirlTaskLevel
                        map["level_last"] = boundUser.pcgirlTaskLevel
                        map["is_new_pcg"] = boundUser.isNewPcg.toString()
                        map["with_app_id"] = boundUser.dwhId.toString()
                        map["with_app_name"] = boundUser.appName.toString()
                        map["photo_type"] = boundUser.waterfallCoverType
                        val showEvent = EventBuilder("SWIPE_SHOW")
                        showEvent.putAll(map)
                        showEvent.dispatch()
                        val downloadManager = DownloadManager.getInstance()
                        val tasks = downloadManager.tasks
                        // 取消其他未在下载中的任务
                        if (tasks != null && tasks.size != 0) {
                            // Every task is flagged cancelled, including ones still downloading.
                            // Only idle tasks that have a listener are reset and lose that
                            // listener. The cast assumes tasks is a Map whose values are
                            // DownloadTask.
                            for (entry in (tasks as Map<*, *>).entries) {
                                val task = entry.value as DownloadTask
                                task.cancelled = true
                                if (!task.downloading && task.listener != null) {
                                    task.reset()
                                    task.listener = null
                                }
                            }
                        }
                        // Each card's video is requested under the same name, card_video.mp4, in
                        // the app's filesDir, keyed by the card's video URL.
                        downloadManager.addTask(
                            holder.boundUser?.videoUrl,
                            holder.adapter.context.filesDir.toString(),
                            "card_video.mp4",
                            object : DownloadListener {
                                // Success and failure run the same steps, so the auto-like and
                                // countdown start whether or not the video arrives; the downloaded
                                // path is not used here.
                                override fun onSuccess(path: String) {
                                    holder.adapter.currentUser = holder.boundUser
                                    holder.scheduleAutoLike()
                                    holder.startCountDown()
                                }

                                override fun onFailure() {
                                    holder.adapter.logger.error("error")
                                    holder.adapter.currentUser = holder.boundUser
                                    holder.scheduleAutoLike()
                                    holder.startCountDown()
                                }

                                // A timeout is handled exactly like a failure.
                                override fun onTimeout() = onFailure()
                            }
                        )
                        // The player is configured as muted, non-looping and sized to cardVideo's
                        // current width and height before the download starts.
                        val playerView = holder.binding.customerPlayer
                        playerView.setResizeMode(3)
                        playerView.clampToVideo = true
                        playerView.setLooping(false)
                        playerView.setMute(true)
                        playerView.setVideoSize(
                            holder.binding.cardVideo.width,
                            holder.binding.cardVideo.height
                        )
                        // start uses the same URL passed to addTask, which identifies the task
                        // just added.
                        downloadManager.start(holder.boundUser?.videoUrl)
                    }
                }
            }
        }
    }

    override fun onUserSkipped(user: User) {
        // A reported skip resets the counter, while slideToNext with isSkip true increases it; the
        // request goes to fetchMeLikeTpSuspend.
        skipCount = 0
        val viewModel = viewModel
        val req = TargetUidReq(CurrentUserHelper.currentToken.toString(), user.uid)
        viewModel.launchSync {
            viewModel.fetchMeLikeTpSuspend(req)
        }
    }

    override fun onPause() {
        super.onPause()
        // Resetting skipCount and resumed here means onCardAppeared with a null view clears
        // hasPendingSwipe until the fragment resumes.
        skipCount = 0
        resumed = false
        cardStackLayoutManager?.let { layoutManager ->
            val topView = layoutManager.findViewByPosition(layoutManager.topPosition)
            // topView is null when the top position has no laid-out view, and in that case nothing
            // is paused.
            val viewHolder = if (topView != null) {
                requireBinding().cardStackView.getChildViewHolder(topView)
            } else {
                null
            }
            if (viewHolder != null) {
                val holder = viewHolder as SwipeCardAdapter.SwipeCardViewHolder
                holder.adapter.logger.debug("pausePlayer")
                // Pausing instead of releasing lets onResume's call to onCardAppeared take the
                // startPlayback path, provided the player is in the state checked there.
                holder.binding.customerPlayer.pausePlayback()
                holder.binding.progressEnd.animator?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A pending refresh moves past the current card with both flags false, so skipCount resets
        // and showCount stays the same, but hasPendingSwipe is still set.
        if (pendingRefresh) {
            slideToNext(false, false)
        }
        pendingRefresh = false
        resumed = true
        // isNullOrEmpty is also true when the adapter has not been created, so a load starts in
        // that case too.
        if (cardAdapter?.items.isNullOrEmpty()) {
            loadCards(true)
        }
        cardStackLayoutManager?.let {
            // The top card is re-announced on every resume so its guide, countdown or playback is
            // set up again; a missing view makes this call do nothing.
            onCardAppeared(it.findViewByPosition(it.topPosition), it.topPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBuilder("SWIPE_ENTER").dispatch()

        // Each header view is offset by the status bar height, so the content sits below the
        // status bar.
        requireBinding().tvMe.setPaddingTop(ImmersionBar.getStatusBarHeight(this))
        requireBinding().ivReport.setPaddingTop(ImmersionBar.getStatusBarHeight(this))
        requireBinding().ivClose.setTopMargin(ImmersionBar.getStatusBarHeight(this))
        requireBinding().llLanguageFilter.setPaddingTop(ImmersionBar.getStatusBarHeight(this))
        requireBinding().viewPoint.setTopMargin(ImmersionBar.getStatusBarHeight(this))
        val filterShowTime =
            AppPreferences.getInstance().getLong("SHOW_SWIPE_LANGUAGE_FILTER_TIME")
        // The red dot shows only if the language filter was not opened today; showLanguageFilter
        // stores this time.
        requireBinding().viewPoint.isVisible = !TimeUtils.isToday(filterShowTime)
        // tipsView is registered as a lifecycle observer of this fragment.
        lifecycle.addObserver(requireBinding().tipsView)

        // 初始化卡片布局管理器
        cardAdapter = SwipeCardAdapter(requireActivity(), this)
        val manager = CardStackLayoutManager(activity, this)
        val setting = manager.c
        setting.e = false
        setting.f = false
        setting.a = 1
        setting.b = 2
        setting.c = 0.0f
        // The swipe animation is given SwipeDirection.Left, a value of 1200 and a
        // DecelerateInterpolator.
        manager.c.h = AnimationSetting(SwipeDirection.Left, 1200, DecelerateInterpolator())
        // The field is stored before the view is wired, because onPause, onResume and the report
        // click all read cardStackLayoutManager.
        cardStackLayoutManager = manager
        requireBinding().cardStackView.layoutManager = cardStackLayoutManager
        requireBinding().cardStackView.adapter = cardAdapter
        requireBinding().ivClose.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun slideToNext(isSkip: Boolean, isShow: Boolean) {
        val cardStackView = requireBinding().cardStackView
        val layoutManager = cardStackView.layoutManager
        // If the layout manager is not a CardStackLayoutManager, no scroll happens, but the
        // counters below are still updated.
        if (layoutManager is CardStackLayoutManager) {
            cardStackView.smoothScrollToPosition(layoutManager.topPosition + 1)
        }
        // Consecutive skips add up, and any other slide clears the count; for example skip, skip,
        // like gives 1, 2, then 0.
        if (isSkip) {
            skipCount++
        } else {
            skipCount = 0
        }
        if (isShow) {
            showCount++
        }
        // The next onCardAppeared call with a view treats this slide as pending and tries an ad
        // first.
        hasPendingSwipe = true
    }

    override fun setupViews() {
        // Both handlers store the last accepted click time in the view's R.id.click_timestamp tag.
        // A missing tag counts as 0, so the first click always passes, and report clicks within
        // 1000 ms of the last accepted one are ignored.
        requireBinding().ivReport.setOnClickListener { clickedView ->
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                // 上次点击时间保存在 tag 中，用于防止重复点击
                val lastClickTime = clickedView.getTag(R.id.click_timestamp) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                    clickedView.setTag(R.id.click_timestamp, currentTimeMillis)
                    cardStackLayoutManager?.let {
                        // The report targets the adapter item at the stack's top position; if
                        // there is no item there, nothing opens.
                        val user = cardAdapter?.getItem(it.topPosition)
                        if (user != null) {
                            val uid = user.uid
                            val launcher = WebLauncher("https://support.example/inform")
                            val token = CurrentUserHelper.currentToken
                            // extraParams is created on demand, then filled with token, lang,
                            // appid and uid for the web page.
                            if (launcher.extraParams == null) {
                                launcher.extraParams = HashMap()
                            }
                            launcher.extraParams?.put("token", token)
                            val lang = AppLogHolder.getLanguage()
                            if (launcher.extraParams == null) {
                                launcher.extraParams = HashMap()
                            }
                            launcher.extraParams?.put("lang", lang)
                            if (launcher.extraParams == null) {
                                launcher.extraParams = HashMap()
                            }
                            launcher.extraParams?.put("appid", "YOUR_INFORM_APP_ID")
                            val uidText = uid.toString()
                            if (launcher.extraParams == null) {
                                launcher.extraParams = HashMap()
                            }
                            launcher.extraParams?.put("uid", uidText)
                            // If JoinApplication.instance is null, the !! throws inside
                            // runCatching, and the exception is recorded instead of opening the
                            // page.
                            launcher.activity = JoinApplication.instance!!.getCurrentActivity()
                            launcher.style = WebViewActivity.Style.Trans
                            launcher.open()
                        }
                    }
                }
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
        // The language-filter button uses the same tag-based debounce with a 500 ms window.
        requireBinding().llLanguageFilter.setOnClickListener { clickedView ->
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = clickedView.getTag(R.id.click_timestamp) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                    clickedView.setTag(R.id.click_timestamp, currentTimeMillis)
                    showLanguageFilter(false)
                }
            }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    /**更新Swipe 过滤器*/
    fun showLanguageFilter(source: Boolean) {
        // Logs FILTER_SHOW with source "auto" for the automatic popup and "click" for the button.
        // The dialog callback then logs FILTER_CLICK, updates the header, and reloads the stack
        // under the chosen filter.
        val showEvent = EventBuilder("FILTER_SHOW")
        showEvent.put("source", if (source) "auto" else "click")
        showEvent.put("scenes", "swipe")
        showEvent.dispatch()
        LanguageFilterViewModel.getInstance().showFilterDialog(childFragmentManager, "swipe") {
            val languageFilter = LanguageFilterViewModel.getInstance().swipeFilter
            val clickEvent = EventBuilder("FILTER_CLICK")
            clickEvent.put("source", if (source) "auto" else "click")
            clickEvent.put("scenes", "swipe")
            clickEvent.put("language", languageFilter?.lang.toString())
            clickEvent.dispatch()
            // A null filter or key 0 restores the default icon and hides the label and its
            // background.
            if (languageFilter != null && languageFilter.key != 0) {
                requireBinding().tvFilter.isVisible = true
                requireBinding().viewFilter.isVisible = true
                requireBinding().tvFilter.text =
                    LanguageFilterViewModel.getInstance().swipeFilter?.lang
                requireBinding().ivFilterIcon.setImageResource(R.drawable.icon_language_filter_select)
                requireBinding().llLanguageFilter.setBackgroundResource(R.drawable.shape_frag_language_filter_bg)
            } else {
                requireBinding().tvFilter.isVisible = false
                requireBinding().ivFilterIcon.setImageResource(R.drawable.icon_language_filter)
                requireBinding().llLanguageFilter.setBackgroundResource(0)
                requireBinding().viewFilter.isVisible = false
            }
            // The old cards are cleared and the adapter is notified before loadCards runs, because
            // loadCards appends rather than replaces.
            cardAdapter?.items?.clear()
            cardAdapter?.notifyDataSetChanged()
            loadCards(true)
        }
        // Opening the filter hides today's red dot and stores the flag that stops the automatic
        // popup in onCardAppeared.
        requireBinding().viewPoint.isVisible = false
        AppPreferences.getInstance()
            .putLong("SHOW_SWIPE_LANGUAGE_FILTER_TIME", TimeUtils.now())
        AppPreferences.getInstance().putBoolean("SHOW_SWIPE_LANGUAGE_FILTER", true)
    }

    /**加载卡片*/
    fun loadCards(showLoading: Boolean) {
        // The loading views show on every call; showLoading only decides whether tipsView appears
        // after an error.
        requireBinding().tipsView.isVisible = false
        requireBinding().lottieLoading.isVisible = true
        requireBinding().tvLoadingText.isVisible = true
        val viewModel = viewModel
        val req = FetchSwipeCardListReq()
        req.token = CurrentUserHelper.currentToken
        val languageFilter = LanguageFilterViewModel.getInstance().swipeFilter
        // Only a key greater than 0 is sent as a language label, so with no filter the request has
        // no language constraint.
        if (languageFilter != null && languageFilter.key > 0) {
            req.filters.setLanguage_label(mutableListOf(languageFilter.key))
        }
        // The flow result is observed through LiveData on this fragment, so success and error
        // handling run on its lifecycle.
        launchFlow {
            viewModel.fetchSwipeCardListSuspend(req)
        }.asLiveData().simpleObserveState(this) {
            onSuccess = { it: FetchTPListResponse ->
                requireBinding().lottieLoading.isVisible = false
                requireBinding().tvLoadingText.isVisible = false
                if (it.list.isNotEmpty()) {
                    // New cards are appended after the existing items, so a refresh keeps any
                    // unswiped cards ahead of the new ones.
                    cardAdapter?.items?.addAll(it.list)
                    cardAdapter?.notifyDataSetChanged()
                } else {
                    // An empty result shows tipsView instead of cards.
                    requireBinding().tipsView.isVisible = true
                }
                showSkipGuide()
            }
            onError = {
                requireBinding().lottieLoading.isVisible = false
                requireBinding().tvLoadingText.isVisible = false
                if (showLoading) {
                    requireBinding().tipsView.isVisible = true
                }
            }
        }
    }

    override fun onUserReported(user: User) {
        // pendingRefresh makes the next onResume move past this card once the opened screen
        // returns.
        pendingRefresh = true
        val viewModel = viewModel
        // The request holds the token, a fixed type value "4" and the uid; the result is not used
        // here.
        val request = TalentStartV2Request(
            CurrentUserHelper.currentToken.toString(),
            "4",
            user.uid.toString()
        )
        viewModel.launchSync {
            viewModel.talentStartV2Suspend(request)
        }
        val builder = ActivityIntentBuilder()
        builder.clazz = SwipeToPcActivity::class.java
        builder.putExtra2("user", JsonUtils.toJson(user))
        builder.startActivity(requireActivity() as BaseActivity)
    }

    /**刷新卡片*/
    override fun refreshCards() {
        // A reload happens only when the top position equals itemCount, meaning every card has
        // been swiped, or when there are no items. For example, 10 items with top 3 returns, while
        // top 10 clears and reloads without error tips.
        val topPosition = cardStackLayoutManager?.topPosition
        if (topPosition != cardAdapter?.itemCount) {
            if (!cardAdapter?.items.isNullOrEmpty()) {
                return
            }
        }
        cardAdapter?.items?.clear()
        loadCards(false)
    }

    /**新引导界面的展示*/
    fun showSkipGuide() {
        // The skip guide shows once, after the first successful load. It hides after 3000 ms or on
        // a debounced tap, and the tap handler replaces the heart-guide listener set in
        // onCardAppeared.
        if (!AppPreferences.getInstance().getBoolean("SHOW_SWIPE_SKIP", false)) {
            requireBinding().ivSkipGuide.isVisible = true
            requireBinding().ivSkipGuide.postDelayed({
                requireBinding().viewGuide.isVisible = false
                requireBinding().ivSkipGuide.isVisible = false
            }, 3000L)
            requireBinding().viewGuide.setOnClickListener { clickedView ->
                runCatching {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = clickedView.getTag(R.id.click_timestamp) as? Long
                    if (currentTimeMillis - (lastClickTime ?: 0L) > 500L) {
                        clickedView.setTag(R.id.click_timestamp, currentTimeMillis)
                        requireBinding().ivSkipGuide.isVisible = false
                        requireBinding().viewGuide.isVisible = false
                    }
                }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            }
            AppPreferences.getInstance().putBoolean("SHOW_SWIPE_SKIP", true)
        } else {
            // On later loads, both guide views are hidden.
            requireBinding().ivSkipGuide.isVisible = false
            requireBinding().viewGuide.isVisible = false
        }
    }

    /**
     * pendingRefresh lives in the companion object, so it is shared by every SwipeFragment
     * instance; onUserReported sets it and onResume clears it.
     */
    companion object {

        /**需要重新刷新*/
        var pendingRefresh = false
    }
}
