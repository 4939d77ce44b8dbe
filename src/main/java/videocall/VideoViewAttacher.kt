/*
 * Stores a prepared ImageRequest on the activity and adds it to the header strip's video holder at
 * index 0, beneath existing children, sized to the activity root's current width and height.
 */
package videocall

import android.widget.FrameLayout
import app.telvebex.android.ui.videocall.VideoCallActivity
import app.ui.binding.HeaderStripBinding
import player.ImageRequest

internal class VideoViewAttacher(private val activity: VideoCallActivity, private val binding: HeaderStripBinding) : (ImageRequest) -> Unit {

    override fun invoke(imageRequest: ImageRequest) {
        activity.imageLoader = imageRequest
        val params = FrameLayout.LayoutParams(activity.binding.root.width, activity.binding.root.height)
        binding.videoHolder.addView(activity.imageLoader, 0, params)
    }
}
