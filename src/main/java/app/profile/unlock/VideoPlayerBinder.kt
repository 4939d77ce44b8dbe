/*
 * Receives the result of a video download for one list item. On success it passes the local file
 * path and the item's views to the adapter's loadVideo. Failure and timeout are handled with no
 * action, so the views are left as they are.
 */
package app.profile.unlock

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.telvebex.android.subassembly.video.player.CustomPlayerView
import com.database.repository.model.request.VideoExtraItem
import download.DownloadListener

internal class VideoPlayerBinder(
    private val presenter: ProfileVideoAdapter,
    private val container: FrameLayout,
    private val playerView: CustomPlayerView,
    private val coverView: View,
    private val videoItem: VideoExtraItem,
    private val progressBar: ProgressBar,
) : DownloadListener {
    override fun onSuccess(path: String) {
        presenter.loadVideo(container, playerView, path, coverView, progressBar)
    }

    override fun onFailure() {

    }

    override fun onTimeout() {

    }

}
