/*
 * TextureView that owns a MediaPlayer for one file path. The constructor sets the path and starts
 * asynchronous preparation at once, and the player starts itself when prepared. The surface is
 * attached whenever the view's SurfaceTexture appears. Destroying that surface, or detaching the
 * view before any surface existed, releases the player and reports onInterrupted.
 */
package player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView

/**
 * Plays one local video file on a TextureView. The listener hears when it is prepared, finished or
 * failed; playback starts once prepared and draws as soon as the view has a surface.
 */
class ImageRequest(context: Context, path: String, private val listener: Listener) :
    TextureView(context), TextureView.SurfaceTextureListener {

    interface Listener {
        fun onPrepared(imageRequest: ImageRequest?)
        fun onCompletion()
        fun onError()
        fun onInterrupted()
        fun onRenderError()
    }

    private val player = MediaPlayer()
    /**
     * Set when a surface arrives and never cleared; it tells onDetachedFromWindow whether it must
     * release the player itself.
     */
    private var hasSurface = false

    init {
        surfaceTextureListener = this
        player.setOnPreparedListener {
            // Playback starts before the listener hears onPrepared, so sound can already play
            // while no surface is attached.
            it.start()
            listener.onPrepared(this)
        }
        player.setOnCompletionListener { listener.onCompletion() }
        player.setOnErrorListener { _, _, _ ->
            listener.onError()
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        // setDataSource can throw for an unreadable path; runCatching turns that into onError
        // rather than a crash in the constructor.
        runCatching {
            player.setDataSource(path)
            player.prepareAsync()
        }.onFailure { listener.onError() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without a surface, onSurfaceTextureDestroyed never runs, so the player is released here.
        // Once a surface exists, that callback does the release instead, so it is not done twice.
        if (!hasSurface) {
            player.release()
            listener.onInterrupted()
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        hasSurface = true
        // A failure while attaching the surface goes to onRenderError, kept apart from playback
        // errors.
        runCatching { player.setSurface(Surface(surface)) }.onFailure { listener.onRenderError() }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player.release()
        listener.onInterrupted()
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
