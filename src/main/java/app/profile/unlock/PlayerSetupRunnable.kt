/*
 * Moves a player view into a target container and plays a file path there. It detaches the player
 * from any earlier parent, attaches a PlayerStateListener tied to the loading bar, adapter and
 * progress view, then sets the source and starts playback.
 */
package app.profile.unlock

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.telvebex.android.subassembly.video.player.CustomPlayerView

/** 将播放器放入容器并播放指定视频 */
class PlayerSetupRunnable(
    private val view: FrameLayout,
    private val player: CustomPlayerView,
    private val path: String,
    private val loadingView: ProgressBar,
    private val adapter: ProfileVideoAdapter,
    private val viewProgress: View,
) : Runnable {
    override fun run() {
        if (view.childCount > 0) {
            view.removeAllViews()
        }
        // A view can have only one parent, so the player is pulled out of its previous container
        // first; otherwise addView below would throw IllegalStateException.
        if (player.parent != null) {
            (player.parent as FrameLayout).removeAllViews()
        }
        // -1 is MATCH_PARENT for both width and height, so the player fills the container.
        view.addView(player, FrameLayout.LayoutParams(-1, -1))
        player.stateListener = PlayerStateListener(loadingView, adapter, viewProgress)
        player.visibility = View.VISIBLE
        player.setSource(path)
        player.startPlayback()
    }

}
