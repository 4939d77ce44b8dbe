/*
 * Plays one local file in a VideoView and reports its life cycle to the listener. start installs
 * the callbacks before setVideoPath, so none are missed. Once the clip is prepared it sets
 * looping, calls onPrepared, starts playback and then passes this holder to onJoined. Completion
 * maps to onLeft and any playback error to onError.
 */
package k1

import android.content.Context
import android.widget.VideoView
import java.io.File

/**
 * Plays a downloaded host clip in place of a partner's camera; view is what the room shows.
 */
class FrameHolder(context: Context, private val file: File, private val listener: Listener) {
    val view = VideoView(context)

    fun start(looping: Boolean) {
        view.setOnPreparedListener {
            it.isLooping = looping
            listener.onPrepared()
            view.start()
            listener.onJoined(this)
        }
        // With looping on, playback restarts instead of completing, so onLeft only follows a
        // non-looping clip.
        view.setOnCompletionListener { listener.onLeft() }
        // Returning true marks the error handled, so VideoView shows no error dialog of its own.
        view.setOnErrorListener { _, _, _ ->
            listener.onError()
            true
        }
        view.setVideoPath(file.path)
    }

    fun stop() = view.stopPlayback()

    interface Listener {
        fun onPrepared()
        fun onJoined(client: FrameHolder?)
        fun onLeft()
        fun onRinging()
        fun onError()
    }
}
