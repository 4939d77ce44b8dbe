/*
 * Pages through a list of cards, recycling page views into two pools by card type and sharing one
 * lazily created, looping, muted player view among them. On each page selection the previous card
 * is unbound from the player holder and the new card is bound to this view. Binding finds the page
 * view whose tag is the card, retrying every 100 ms until that view exists. For type 2 cards a
 * loading panel is scheduled to appear after 300 ms, and player state changes hide it again or
 * report the duration. setData must run before any of this happens, since it attaches the adapter
 * and the page listener.
 */
package app.telvebex.android.subassembly.video.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.telvebex.android.subassembly.video.player.CustomPlayerView
import app.telvebex.android.subassembly.video.player.ExoVideoPlayer
import app.telvebex.android.subassembly.video.player.VideoPlayer
import app.util.action.CardData
import com.telvebex.android.R
import indicator.PhotoIndicatorView
import org.slf4j.LoggerFactory
import util.DelayedTasks

class ProfileVideoView(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet), CardView2.PlayerHolder {
    private val logger = LoggerFactory.getLogger(ProfileVideoView::class.java)
    /**
     * Receives the player's duration when the player reports state 4; the player is cast to
     * ExoVideoPlayer to read it.
     */
    var onPlayerStartListener: ((Long) -> Unit)? = null
    var mPlayerView: CustomPlayerView? = null
    /**
     * Holds the pending runnable that shows the loading panel. While it is non-null, startPlaying
     * does nothing, even after the runnable has run; only setLoadingVisible(false) cancels it and
     * clears it.
     */
    private var hideTask: Runnable? = null
    var mLoadingPanel: View? = null
    /**
     * The card of the selected page, matched by identity against view tags. It is null until the
     * first selection, and the state listener ignores events until then.
     */
    private var currentItem: CardData? = null
    var mPhotoIndicatorView: PhotoIndicatorView? = null
    /**
     * Becomes true the first time a page other than 0 is selected, and nothing here sets it back.
     */
    var slided = false

    /**
     * Returns the single shared instance and detaches it from its current parent on every call, so
     * the caller must add it to its own layout again.
     */
    override fun getPlayerView(): CustomPlayerView {
        var player = mPlayerView
        if (player == null) {
            player = CustomPlayerView(context)
            player.setResizeMode(3)
            player.clampToVideo = true
            player.setStateListener(playerStateListener)
            player.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .also { it.addRule(RelativeLayout.CENTER_IN_PARENT) }
            player.setLooping(true)
            player.setMute(true)
            mPlayerView = player
        }
        val parentGroup = player.parent as ViewGroup?
        if (parentGroup != null) {
            parentGroup.removeView(player)
        }
        return player
    }

    fun setResumed(isResumed: Boolean) {
    }

    /**
     * Looks up the page view tagged with this card and hands it the holder. Passing null unbinds
     * the card.
     */
    fun bindCard(card: CardData, holder: CardView2.PlayerHolder?): Boolean {
        val cardView = findViewWithTag<View>(card) as CardView2?
        if (cardView != null) {
            cardView.setPlayerHolder(holder)
            return true
        } else {
            // The page view may not be instantiated yet, so the lookup is retried every 100 ms.
            // This call still returns false.
            postDelayed({ bindCard(card, holder) }, 100)
        }
        return false
    }

    /**
     * Schedules the loading panel to appear after a delay rather than showing it at once.
     */
    private fun startPlaying() {
        if (!DelayedTasks.isMainThread()) {
            post { startPlaying() }
            return
        }
        // A show is already pending or has already fired, so nothing is scheduled twice.
        if (hideTask != null) {
            return
        }
        // Show the loading panel after a short delay
        val delayedTask = Runnable {
            setLoadingVisible(true)
        }
        hideTask = delayedTask
        DelayedTasks.getHandler().postDelayed(delayedTask, 300)
    }

    private fun setLoadingVisible(visible: Boolean) {
        if (!DelayedTasks.isMainThread()) {
            post { setLoadingVisible(visible) }
            return
        }
        // Skips UI work when the hosting activity is finishing.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        try {
            var panel = mLoadingPanel
            if (visible) {
                // If playback is already running the panel is not shown; for example, when
                // playback starts within 300 ms the panel never appears.
                if (mPlayerView?.isPlaying == true) {
                    return
                }
                if (panel == null) {
                    // The panel is inflated once and added, centered, to this pager's parent
                    // rather than to the pager itself. After that it is only toggled.
                    panel = LayoutInflater.from(context)
                        .inflate(R.layout.profile_info_loading, this, false).also {
                            (parent as ViewGroup).addView(
                                it,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).also { layoutParams ->
                                    layoutParams.gravity = Gravity.CENTER
                                })
                            mLoadingPanel = it
                        }
                } else if (panel.visibility == View.VISIBLE) {
                    return
                }
                panel?.visibility = View.VISIBLE
            } else {
                // Hiding also cancels the pending show, so a hide within 300 ms of startPlaying
                // keeps the panel from flashing. It also lets the next startPlaying schedule
                // again.
                hideTask?.also {
                    DelayedTasks.getHandler().removeCallbacks(it)
                    hideTask = null
                }
                if (panel == null || panel.visibility != View.VISIBLE) {
                    return
                }
                panel.visibility = View.GONE
            }
        } catch (e: Exception) {}
    }

    private val playerStateListener = object : VideoPlayer.StateListener {
        override fun onStateChanged(player: VideoPlayer?, playbackState: Int) {
            val item = currentItem ?: return
            mPlayerView
            val cardView: View = findViewWithTag(item)
            (cardView as CardView2).onPlaybackStateChanged(playbackState)
            when (playbackState) {
                -1, 0, 5 -> {
                    setLoadingVisible(false)
                }

                2 -> {
                    startPlaying()
                }

                4 -> {
                    setLoadingVisible(false)
                    if (player != null) {
                        onPlayerStartListener?.invoke((player as ExoVideoPlayer).duration)
                    }
                }
            }
        }
    }

    private val items = ArrayList<CardData>()

    /**
     * Recycled views: cardPool holds views for type 1 and unknown types, and secondaryCardPool
     * holds views for type 2.
     */
    private val cardPool = ArrayList<CardView2>(2)
    private val secondaryCardPool = ArrayList<CardView2>(2)

    private val pagerAdapter: PagerAdapter = object : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val data = items[position]
            val view: CardView2
            when (data.type) {
                1 -> view = newCardView()
                2 -> {
                    // Type 2 pages reuse a pooled VideoCardView-side view or create a new
                    // VideoCardView; every other type goes through newCardView.
                    view = if (secondaryCardPool.isNotEmpty()) {
                        secondaryCardPool.removeAt(0)
                    } else {
                        VideoCardView(context)
                    }
                }

                else -> view = newCardView()
            }
            (view as View).tag = data
            view.setCard(data)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
            val card = view as CardView2
            // Each view is reset before it returns to a pool, and the pool is chosen by the view's
            // own type.
            card.reset()
            when (card.type) {
                1 -> {
                    cardPool.add(card)
                }

                2 -> {
                    secondaryCardPool.add(card)
                }

                else -> cardPool.add(card)
            }
        }

        override fun isViewFromObject(view: View, anyObj: Any): Boolean {
            // instantiateItem returns the view itself, so identity is the whole check.
            return view === anyObj
        }

        override fun getCount(): Int {
            return items.size
        }

        private fun newCardView(): CardView2 {
            return if (cardPool.isNotEmpty()) {
                cardPool.removeAt(0)
            } else {
                ImageCardView(context)
            }
        }
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke()
            mPhotoIndicatorView?.also {
                if (it.visibility == View.VISIBLE && position != it.selectedIndex && position >= 0 && position < it.count) {
                    it.selectedIndex = position
                }
            }
            if (position != 0 && !slided) {
                slided = true
            }
            val data = items[position]
            // The comparison is by identity. Reselecting the same item only rebinds it and does
            // not touch the loading panel.
            if (data !== currentItem) {
                currentItem?.also {
                    bindCard(it, null)
                }
                currentItem = data
                bindCard(data, this@ProfileVideoView)
                when (data.type) {
                    2 -> {
                        startPlaying()
                    }

                    else -> {
                        setLoadingVisible(false)
                    }
                }
            } else {
                bindCard(data, this@ProfileVideoView)
            }
        }
    }

    fun setData(data: List<CardData>) {
        items.clear()
        items.addAll(data)
        // With 6 pages kept on each side, up to 13 card views can exist at once.
        offscreenPageLimit = 6
        adapter = pagerAdapter
        addOnPageChangeListener(pageChangeListener)
        val position = getCurrentItem()
        if (items.isNotEmpty()) {
            // This applies the same binding and panel logic to the initial page as a later
            // selection would get.
            pageChangeListener.onPageSelected(position)
        }
    }

    private val player: VideoPlayer?
        get() = mPlayerView?.player

    fun setIndicator(indicator: PhotoIndicatorView) {
        this.mPhotoIndicatorView = indicator
    }

    fun setPlayerStartListener(onPlayerStart: (Long) -> Unit) {
        this.onPlayerStartListener = onPlayerStart
    }

    var onPageSelected: (()-> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
