/*
 * Adapter for profile preview videos, where only the row at unlockPosition gets content. If that
 * item is unlocked, the row shows its cover and takes the first unattached player from a pool of
 * three. It plays the cached preview file when one exists; otherwise it queues a download whose
 * VideoPlayerBinder callback plays the file later. If the item is locked, the row shows a locked
 * cover, the coin price and a debounced unlock button. Actual attachment and playback are deferred
 * through DelayedTasks to PlayerSetupRunnable. One ValueAnimator is shared by all rows and is
 * reset together with the progress view width.
 */
package app.profile.unlock

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.countdown.buildPreviewVideoName
import util.DelayedTasks
import app.cache.CacheDirUtils
import image.loadImage
import image.loadLockedImage
import app.telvebex.android.base.JoinApplication
import app.telvebex.android.subassembly.video.player.CustomPlayerView
import util.DensityUtils
import com.blankj.utilcode.util.Utils
import com.database.repository.model.request.VideoExtraItem
import com.telvebex.android.R
import app.ui.binding.LoadingStateBinding
import download.DownloadManager
import org.slf4j.LoggerFactory
import java.io.File

/**
 * coins is shown as the unlock price on the locked row, bottomMargin is the bottom margin of the
 * unlocked row's frame, and unlockPosition selects the single row that gets any content.
 */
class ProfileVideoAdapter(
    val coins: Int,
    val bottomMargin: Int,
    val mList: List<VideoExtraItem>,
    var unlockPosition: Int,
    val onItemClick: (VideoExtraItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Absolute path of the preview cache directory. It stays empty until the first
     * onCreateViewHolder, and preview files are both looked up and downloaded here.
     */
    var cacheDir: String = ""

    val log = LoggerFactory.getLogger(ProfileVideoAdapter::class.java)

    /**
     * Row whose old player is released on rebind; -1 matches no row.
     */
    var playingPosition = -1

    /**
     * Pool of players. A bind uses the first one whose parent is null, so a player becomes
     * reusable once its container's views are removed.
     */
    lateinit var mArrHolder: Array<CustomPlayerView>

    /**
     * Full width given to the progress view. For example, a 1080px screen at density 3 gives 1080
     * - 96 = 984px.
     */
    var itemWidth: Int = 0

    /**
     * A single animator shared by every row, so resetting any row's progress cancels it for all
     * rows.
     */
    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Set on each onCreateViewHolder; reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    class VideoViewHolder(val binding: LoadingStateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Builds the player pool, cache path and item width, then binds the inflated row by hand and
     * throws if any required child is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context

        /**
         * Every call replaces the whole pool with three new players, so binds only pick from the
         * set made by the latest holder creation.
         */
        mArrHolder = Array(3) { CustomPlayerView(mContext) }
        mArrHolder.forEach { view ->
            view.resizeMode = 3
            view.clampToVideo = true
            view.setLooping(true)
            view.setUseTextureView(true)
            view.setMute(false)
        }
        /**
         * The !! throws if the application instance has not been set yet.
         */
        cacheDir = CacheDirUtils.getDir(JoinApplication.instance!!).absolutePath
        // 获取屏幕宽度
        val windowManager =
            Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val width = if (null == windowManager) {
            -1
        } else {
            val point = Point()
            // getRealSize reports the full display size, including areas covered by system bars.
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }

        // 减去左右边距
        itemWidth = width - DensityUtils.dpToPx(32f)

        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_video_gralley, parent, false)
        // 逐个查找子视图, 缺少时抛出异常
        var missingId = R.id.fl_progress
        val flProgress = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.fl_progress)
        if (flProgress != null) {
            missingId = R.id.fl_videoPlayer
            val flVideoPlayer = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.fl_videoPlayer)
            if (flVideoPlayer != null) {
                missingId = R.id.iv_bg
                val ivBg = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.iv_bg)
                if (ivBg != null) {
                    missingId = R.id.ll_unlock
                    val llUnlock = ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.ll_unlock)
                    if (llUnlock != null) {
                        missingId = R.id.pb_loading
                        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(itemView, R.id.pb_loading)
                        if (pbLoading != null) {
                            missingId = R.id.tv_unlock_photo_coins
                            val tvUnlockPhotoCoins =
                                ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_unlock_photo_coins)
                            if (tvUnlockPhotoCoins != null) {
                                missingId = R.id.tv_unlock_video
                                val tvUnlockVideo =
                                    ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_unlock_video)
                                if (tvUnlockVideo != null) {
                                    missingId = R.id.view_progress
                                    val viewProgress =
                                        ViewBindings.findChildViewById<View>(itemView, R.id.view_progress)
                                    if (viewProgress != null) {
                                        // Arguments are positional. The bind code reads the player
                                        // container as frameSecond, the progress view as divider
                                        // and the loading bar as progress.
                                        val binding = LoadingStateBinding(
                                            itemView as FrameLayout,
                                            flProgress,
                                            flVideoPlayer,
                                            ivBg,
                                            llUnlock,
                                            pbLoading,
                                            tvUnlockPhotoCoins,
                                            tvUnlockVideo,
                                            viewProgress,
                                        )
                                        return VideoViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Releases any player left in a recycled holder, then fills the row only when position equals
     * unlockPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns VideoViewHolder.
        holder as VideoViewHolder
        val item = mList[position]
        // An item that is not secret always counts as unlocked; a secret one counts as unlocked
        // only once unlockType is true.
        val isLocked = item.isSecret && !item.unlockType

        holder.binding.let {
            // Holders are recycled, so the container may still hold a player from another
            // position. Stopping, releasing and removing it clears its parent, which lets the pool
            // loop below pick it again.
            if (position == playingPosition || it.frameSecond.childCount > 0) {
                resetProgressWidth(it.divider)
                if (it.frameSecond.childCount > 0) {
                    val view = it.frameSecond.getChildAt(0)
                    if (view is CustomPlayerView) {
                        view.stopPlayback()
                        view.releasePlayer()
                    }
                    it.frameSecond.removeAllViews()
                }
            }
            // Rows other than unlockPosition get no content set in this method.
            if (position == unlockPosition) {
                if (!isLocked) {
                    it.icon.loadImage(item.cover)
                    it.row.visibility = View.GONE
                    it.frameFirst.visibility = View.VISIBLE
                    it.progress.visibility = View.VISIBLE
                    it.frameFirst.apply {
                        visibility = View.VISIBLE
                        val params = layoutParams as FrameLayout.LayoutParams
                        // 12dp on the left, top and right; the bottom uses the margin passed to
                        // the constructor.
                        params.setMargins(
                            DensityUtils.dpToPx(12f), DensityUtils.dpToPx(12f), DensityUtils.dpToPx(12f), bottomMargin
                        )
                        layoutParams = params
                    }

                    resetProgressWidth(it.divider)

                    // Only the first free player is used. If all three are attached, the loop ends
                    // and nothing plays.
                    for (customPlayerView in mArrHolder) {
                        if (customPlayerView.parent == null) {
                            val flVideoPlayer = it.frameSecond
                            val viewProgress = it.divider
                            val pbLoading = it.progress
                            // With a null or empty url, no playback starts, but the method still
                            // returns after finding a free player.
                            if (!item.url.isNullOrEmpty()) {
                                val videoFile =
                                    File(cacheDir, buildPreviewVideoName(item.url))
                                // A missing cache file queues a download that names the file the
                                // same way, with the binder as its callback; an existing file
                                // plays straight away.
                                if (!videoFile.exists()) {
                                    DownloadManager.getInstance().apply {
                                        addTask(item.url,
                                            this@ProfileVideoAdapter.cacheDir,
                                            buildPreviewVideoName(item.url),
                                            VideoPlayerBinder(
                                                this@ProfileVideoAdapter,
                                                flVideoPlayer,
                                                customPlayerView,
                                                viewProgress,
                                                item,
                                                pbLoading,
                                            ))
                                        // The download task is started by the same url it was
                                        // registered under.
                                        start(item.url)
                                    }
                                } else {
                                    loadVideo(flVideoPlayer,
                                        customPlayerView,
                                        videoFile.absolutePath,
                                        viewProgress,
                                        pbLoading)
                                }
                            }
                            // Returning here ensures at most one player is bound per call.
                            return
                        }
                    }
                } else {
                    it.icon.loadLockedImage(item.cover)
                    it.row.visibility = View.VISIBLE
                    // Every locked row shows the same adapter-wide coins value, not a per-item
                    // price.
                    it.textFirst.text = coins.toString()
                    it.frameFirst.visibility = View.GONE
                    it.progress.visibility = View.GONE
                    it.textSecond.setOnClickListener(
                        DebouncedClickListener(it.textSecond, this, item)
                    )
                }
            }
        }
    }

    /** 自定义播放器加载并播放视频资源 */
    fun loadVideo(
        view: FrameLayout,
        player: CustomPlayerView,
        path: String,
        viewProgress: View,
        loadingView: ProgressBar,
    ) {
        // Posting defers the container swap and playback until DelayedTasks runs the runnable, not
        // during the bind.
        DelayedTasks.post(
            PlayerSetupRunnable(view, player, path, loadingView, this, viewProgress)
        )
    }

    // 停止进度动画并将进度条宽度重置为条目宽度
    fun resetProgressWidth(viewProgress: View) {
        // cancel() still notifies the current listeners (onAnimationCancel, then onAnimationEnd if
        // it was running). They are removed only afterwards, so they will not fire on a later
        // start.
        valueAnimator.cancel()
        valueAnimator.removeAllListeners()
        val param = viewProgress.layoutParams
        param.width = itemWidth
        viewProgress.layoutParams = param
    }

}
