/*
 * Each video item's listener drives the adapter's one progress animator.
 */
package app.profile.unlock

import android.view.View
import android.widget.ProgressBar
import app.telvebex.android.subassembly.video.player.ExoVideoPlayer
import app.telvebex.android.subassembly.video.player.VideoPlayer

/** Shows the spinner while buffering (2); on playing (4) runs the progress bar over the video's duration. */
class PlayerStateListener(
    private val loadingView: ProgressBar,
    private val adapter: ProfileVideoAdapter,
    private val viewProgress: View,
) : VideoPlayer.StateListener {
    override fun onStateChanged(player: VideoPlayer?, state: Int) {
        loadingView.visibility = if (state == 2) View.VISIBLE else View.GONE
        if (state == 4) {
            adapter.resetProgressWidth(viewProgress)
            // The player is cast to ExoVideoPlayer to read the duration.
            adapter.valueAnimator.duration = (player as ExoVideoPlayer).duration
            // Old update listeners are cleared so that only this item's progress view follows the
            // animator.
            adapter.valueAnimator.removeAllUpdateListeners()
            adapter.valueAnimator.addUpdateListener {
                viewProgress.layoutParams = viewProgress.layoutParams.apply {
                    // The width grows with the fraction; for example, an itemWidth of 300 at
                    // fraction 0.5 gives 150.
                    width = (adapter.itemWidth * it.animatedFraction).toInt()
                }
            }
            adapter.valueAnimator.start()
        }
    }
}
