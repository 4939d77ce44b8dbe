/*
 * Hosts a player view in an inflated layout and starts one non-looping playback of a local file
 * through a player controller set from outside. startDataSource builds a video source rooted at
 * the cache directory and uses the same file for portrait and landscape with different scale
 * modes. If the source is valid, it shows and raises the controller's view and then calls g with
 * c(2, source); otherwise it calls b and then d.
 */
package app.ixletra

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.telvebex.android.R
import com.ss.ugc.android.alpha_player.controller.PlayerController
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import playermodel.ScaleMode
import playermodel.VideoSource

class IxleTraView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
    /**
     * Must be assigned before startDataSource; while null, nothing plays and only an invalid
     * source is logged.
     */
    @JvmField
    var playerController: PlayerController? = null

    val logger: Logger = LoggerFactory.getLogger("IxleTraView")

    @JvmField
    val videoContainer: RelativeLayout?

    init {
        LayoutInflater.from(context).inflate(getResourceLayout(), this)
        videoContainer = findViewById(R.id.video_view)
    }

    val mp4FileDownloader = Mp4Cache.Downloader()

    fun startDataSource(filePath: String) {
        val dataSource = VideoSource()
        val baseDir = Mp4Cache.ensureCacheDir()
        // The base directory must end with a separator
        dataSource.baseDir = if (!baseDir.endsWith(File.separator)) baseDir + File.separator else baseDir
        // Both orientations share one path, so a single file serves either screen orientation.
        dataSource.portraitPath = filePath
        dataSource.portraitScaleType = ScaleMode.fromValue(8)
        dataSource.landscapePath = filePath
        dataSource.landscapeScaleType = ScaleMode.fromValue(2)
        dataSource.isLooping = false

        if (!dataSource.isValid()) {
            Log.e("IxleTraView", "startDataSource: dataSource is invalid.")
        }
        playerController?.run {
            if (dataSource.isValid()) {
                alphaVideoView.setVisibility(View.VISIBLE)
                alphaVideoView.bringToFront()
                g(c(2, dataSource))
            } else {
                b()
                d(false, 0, 0, "dataSource is invalid!")
            }
        }
    }

    private fun getResourceLayout(): Int {
        return R.layout.view_video_gift
    }
}
