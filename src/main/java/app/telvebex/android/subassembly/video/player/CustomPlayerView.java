/*
 * Hosts a video inside an aspect-ratio frame and drives an ExoVideoPlayer through a replaceable
 * output that owns either a SurfaceView or a TextureView. Calls on the view store settings in
 * fields and forward them to the current output. startPlayback builds an output if needed, but the
 * output's first start only adds its canvas view; the player is created and prepared later, in the
 * surface-ready callback, through createPlayer and prepareMedia. The player reports size and first
 * frame to the output, which relays them to this view and on to infoListener, while state changes
 * go from the player to this view and on to stateListener. Destroying the surface releases the
 * output and player and fires releaseCallback.
 */
package app.telvebex.android.subassembly.video.player;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.telvebex.android.R;

import java.io.IOException;




public class CustomPlayerView extends AspectRatioPlayerView implements VideoPlayer.InfoListener, VideoPlayer.StateListener {
    /**
     * Current output. It is null before the first startPlayback and after releasePlayer, and it is
     * replaced whenever it has been released or holds a different source.
     */
    public VideoOutput output;
    public boolean looping = true;
    public String source;
    /**
     * Set by pausePlayback when there is no output and cleared by startPlayback. An output reads
     * it right after preparing its player and pauses if it is set.
     */
    public boolean playPending = false;
    /**
     * One-shot start position in milliseconds, consumed and set to -1 by the next prepareMedia.
     * Java's default of 0 makes the first prepareMedia treat 0 as a pending seek.
     */
    public long seekPosition;
    /**
     * One-shot clip bounds in milliseconds, where -1 means none. prepareMedia moves them onto the
     * player and resets them here.
     */
    public long clipStart = -1, clipEnd = -1;
    public boolean muted = false;

    /**
     * Chooses which output type startPlayback builds. Both constructors turn it on, so a
     * SurfaceView is used only after setUseTextureView(false).
     */
    public boolean useTextureView;
    public VideoPlayer.InfoListener infoListener;
    public VideoPlayer.StateListener stateListener;
    public ReleaseCallback releaseCallback;
    public PlayerFocusListener focusListener;

    public CustomPlayerView(Context context) {
        super(context, null);
        setUseTextureView(true);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUseTextureView(true);
    }

    public interface ReleaseCallback {
        void onReleased();
    }

    public interface PlayerFocusListener {

    }

    /**
     * Applies any pending seek and clip values to the player, then starts playback. A player that
     * has already been prepared is simply resumed; otherwise a progressive media source is built
     * from sourceUri and prepared. Failures go through the player's own onPlayerError, which moves
     * it to the error state and dispatches that to its listener.
     */
    public static void prepareMedia(CustomPlayerView cv, VideoPlayer player) {
        ExoVideoPlayer exoPlayer = (ExoVideoPlayer) player;
        if (cv.seekPosition >= 0) {
            ExoPlayer core = exoPlayer.player;
            if (core != null) {
                long duration = exoPlayer.duration;
                // Seek only within the known duration of the media.
                if (duration > 0 && cv.seekPosition <= duration && cv.seekPosition >= 0) {
                    core.seekTo(core.getCurrentMediaItemIndex(), cv.seekPosition);
                }
            }
            // Cleared even when the seek was skipped, because duration is often still 0 before the
            // first prepare. For example, seekPosition 5000 with duration 10000 seeks, but with
            // duration 0 the value is dropped.
            cv.seekPosition = -1;
        }
        // Only a start of 0 or more marks clip values as pending, and clipEnd is copied along with
        // it even if it is still -1.
        if (cv.clipStart >= 0) {
            exoPlayer.clipStart = cv.clipStart;
            exoPlayer.clipEnd = cv.clipEnd;
            cv.clipStart = -1;
            cv.clipEnd = -1;
        }
        // Holds the player's monitor, which the synchronized releasePlayer also takes, so a
        // release cannot run in the middle of a prepare.
        synchronized (exoPlayer) {
            // A player already in state 4 is left alone, which makes repeated startPlayback calls
            // harmless.
            if (exoPlayer.isPlaying()) {
                return;
            }

            // Cleared before starting so that onPlayerStateChanged does not pause again when the
            // player reaches READY.
            exoPlayer.pauseRequested = false;

            ExoPlayer core = exoPlayer.player;
            if (core == null || exoPlayer.sourceUri == null) {
                exoPlayer.onPlayerError(ExoPlaybackException.createForSource(
                        new IOException("Player is released or no video source to play"), PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
                return;
            }

            try {
                // States 3 and above (ready, playing, paused, completed) mean the media is already
                // prepared, so resuming and dispatching state 4 is enough.
                if (exoPlayer.playbackState >= 3) {
                    core.setPlayWhenReady(true);
                    exoPlayer.setState(4, true);
                } else {
                    // Marks the player as preparing without notifying the listener. Listeners
                    // first hear of the states that the ExoPlayer callbacks produce.
                    exoPlayer.setState(1, false);
                    // Create media source factory if it is not exists.
                    if (exoPlayer.mediaSourceFactory == null) {
                        Context context = exoPlayer.context;
                        exoPlayer.mediaSourceFactory = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context,
                                Util.getUserAgent(context, "Monkey")));
                    }

                    // Create the media source
                    MediaSource acquiredSource = exoPlayer.mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(exoPlayer.sourceUri)));

                    // Clip values are in milliseconds while ClippingMediaSource takes
                    // microseconds, so clipStart 2000 and clipEnd 5000 become 2000000 and 5000000.
                    // An end of 0 or less, or one not after the start, leaves the source
                    // unclipped.
                    long startTime = exoPlayer.clipStart;
                    if (startTime >= 0) {
                        long endTime = exoPlayer.clipEnd;
                        if (endTime > 0 && startTime < endTime) {
                            acquiredSource = new ClippingMediaSource(acquiredSource,
                                    startTime * 1000, endTime * 1000);
                        }
                    }

                    // playWhenReady is set before prepare so that playback begins as soon as the
                    // source is ready.
                    exoPlayer.player.setPlayWhenReady(true);
                    exoPlayer.player.prepare(acquiredSource);
                }
            } catch (Exception e) {
                exoPlayer.onPlayerError(ExoPlaybackException.createForSource(new IOException(e), PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
            }
        }
    }

    /**
     * Create and attach Exo Video Player ot output.
     *
     * @param output Surface or Texture output.
     */
    public static VideoPlayer createPlayer(CustomPlayerView cv, VideoOutput output) {
        // Volume 50 is stored as well as applied, so setMuted(false) restores it later. Player
        // state goes to the view, size and first-frame events go to the given output, and the
        // view's current looping and mute settings are applied right away.
        ExoVideoPlayer player = new ExoVideoPlayer(cv.getContext());
        ExoPlayer core = player.player;
        if (core != null) {
            player.volume = 50.0f;
            core.setVolume(50.0f);
        }
        player.stateListener = cv;
        player.infoListener = output;
        player.setLooping(cv.looping);
        player.setMuted(cv.muted);
        return player;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        PlayerFocusListener desiredFocusListener = focusListener;

        if (desiredFocusListener != null) {
            // Playback is not toggled here while a focus listener is set.
        } else {
            // Without a focus listener, gaining window focus starts playback and losing it pauses
            // playback.
            if (hasWindowFocus && !isPlaying()) {
                startPlayback();
            }

            if (!hasWindowFocus && isPlaying()) {
                pausePlayback();
            }
        }
    }

    /**
     * True only when the output has a player in state 4, so a player that is buffering or paused
     * counts as not playing.
     */
    public boolean isPlaying() {
        VideoPlayer player = null;
        if (output != null) {
            player = output.getPlayer();
        }
        return player != null && ((ExoVideoPlayer) player).isPlaying();
    }

    public void setInfoListener(VideoPlayer.InfoListener listener) {
        infoListener = listener;
    }

    public void setUseTextureView(boolean enabled) {
        useTextureView = enabled;
    }

    public void setZOrderMediaOverlay(boolean enabled) {
        output.setZOrderMediaOverlay(enabled);
    }

    /**
     * Stored so that a future output can be built for it. The current output only marks the change
     * and applies it on its next startPlayback.
     */
    public void setSource(String source) {
        this.source = source;
        if (output != null) {
            output.setSource(source);
        }
    }

    /**
     * The output applies looping only to an existing player. A player created later reads looping
     * from this field.
     */
    public void setLooping(boolean loop) {
        looping = loop;
        if (output != null) {
            output.setLooping(loop);
        }
    }

    /**
     * The output applies this only to an existing player. A player created later picks it up from
     * this field in createPlayer.
     */
    public void setMute(boolean mute) {
        muted = mute;
        if (output != null) {
            output.setMute(mute);
        }
    }

    public VideoPlayer getPlayer() {
        return output != null ? output.getPlayer() : null;
    }

    /**
     * Listener for release video surface and player.
     *
     * @param listener Callback which execute after release completion.
     */
    public void setAutoReleaseCallback(ReleaseCallback listener) {
        releaseCallback = listener;
    }

    public void setPlayerFocusChanged(PlayerFocusListener listener) {
        focusListener = listener;
    }

    /**
     * A null or empty source does nothing. When a new output is needed the old one is released
     * first, so each view holds at most one output and one player at a time.
     */
    public void startPlayback() {
        if (TextUtils.isEmpty(source)) {
            return;
        }

        playPending = false;

        // Create and attach a video surface when there is no output or output is already released
        if (output == null || output.isReleased() || !output.matchesSource(source)) {
            if (output != null) {
                output.release();
                output = null;
            }

            if (useTextureView) {
                output = new TextureVideoOutput();
            } else {
                output = new SurfaceVideoOutput();
            }

            // This has no effect on a fresh output, which has no player yet. Looping is read again
            // from the view when its surface becomes ready.
            output.setLooping(looping);
            output.setSource(source);
        }

        // Start video surface
        output.startPlayback();
    }


    /**
     * Pause playback if it is playing.
     *
     * @return <code>true</code> if performed playback pause, <code>false</code> otherwise.
     */
    public boolean pausePlayback() {
        // Returns false when nothing is playing or there is no player yet. Without an output it
        // only records playPending.
        if (output != null) {
            return output.pausePlayback();
        }

        playPending = true;
        return false;
    }

    /**
     * Stop playback and hide video surface.
     */
    public void stopPlayback() {
        // Stops the player but keeps the output and its sourceUri, so a later startPlayback
        // prepares the same source again on the same canvas.
        if (output != null) {
            output.stopPlayback();
        }
    }

    /**
     * Unlike stopPlayback, this drops the output, so the next startPlayback builds a new canvas
     * and a new player.
     */
    public void releasePlayer() {
        if (output != null) {
            output.release();
            output = null;
        }
    }

    @Override
    public void onFirstFrame() {
        if (infoListener != null) {
            infoListener.onFirstFrame();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d("PlayerView", "Video size: (" + width + "," + height + ")");
        // A height of 0 skips the ratio update, which would otherwise divide by zero. For example,
        // 1920 by 1080 gives a ratio of about 1.78.
        videoWidth = width;
        if (height != 0) {
            setAspectRatio((float) width / (float) height);
        }
        if (infoListener != null) {
            infoListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onStateChanged(VideoPlayer player, int state) {
        // State changes arrive here from the player created by createPlayer and are passed on
        // unchanged.
        if (stateListener != null) {
            stateListener.onStateChanged(player, state);
        }
    }

    public void setStateListener(VideoPlayer.StateListener listener) {
        stateListener = listener;
    }

    /**
     * Surface view output.
     */
    public final class SurfaceVideoOutput implements VideoOutput, SurfaceHolder.Callback {

        /**
         * Set when the source changes and cleared once the player has been given the source. While
         * it is set, startPlayback resets the player before preparing.
         */
        public boolean sourcePending = false;
        /**
         * Set once by release. After that, the surface callbacks do nothing.
         */
        public boolean released = false;
        public SurfaceView surfaceView;
        public ExoVideoPlayer player;
        public String source;

        @Override
        public void setSource(String source) {
            // An empty source always counts as a change, while the same non-empty source leaves
            // the pending flag alone.
            if (TextUtils.isEmpty(source) || !source.equals(this.source)) {
                this.source = source;
                sourcePending = true;
            }
        }

        @Override
        public void setLooping(boolean looping) {
            if (player != null) {
                player.setLooping(looping);
            }
        }

        @Override
        public void setMute(boolean mute) {
            if (player != null) {
                player.setMuted(mute);
            }
        }

        @Override
        public void setZOrderMediaOverlay(boolean enabled) {
            if (surfaceView != null) {
                surfaceView.setZOrderMediaOverlay(enabled);
            }
        }

        @Override
        public boolean matchesSource(String source) {
            // A null argument never matches.
            return source != null && source.equals(this.source);
        }

        /**
         * Attach and prepare surface view.
         */
        @Override
        public void startPlayback() {
            // Really attach the surfaceView once.
            if (surfaceView == null) {
                // Just in case, remove the surfaceView, which shouldn't exist here anyway.
                View someView = findViewById(R.id.video_canvas);
                // Removes any canvas a previous output left in this frame, because release only
                // drops the reference to its view.
                if (someView != null) {
                    removeView(someView);
                }

                surfaceView = new SurfaceView(getContext());
                surfaceView.setId(R.id.video_canvas);
                // The player is not created here. surfaceCreated creates and prepares it once the
                // surface exists, which is why this branch returns.
                surfaceView.getHolder().addCallback(this);
                // Gives the surface a pixel format with an alpha channel.
                surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;

                addView(surfaceView, params);
                return;
            }
            // The surfaceView exists; reset the player's source if it changed, then prepare.
            if (player != null) {
                // reset clears sourceUri, duration and clip values and returns the state to idle,
                // so prepareMedia below builds a fresh source for the new URI.
                if (sourcePending) {
                    player.reset();
                    player.sourceUri = source;
                    sourcePending = false;
                }
                prepareMedia(CustomPlayerView.this, player);
            }

        }

        @Override
        public boolean pausePlayback() {
            if (player != null && player.isPlaying()) {
                player.pausePlayback();
                return true;
            }
            return false;
        }

        @Override
        public void stopPlayback() {
            if (player != null) {
                player.stopPlayer();
            }
        }

        /**
         * Release player and surface view.
         */
        @Override
        public boolean release() {
            // The check and the set happen under the lock, so if two callers race, only one
            // performs the release and gets true.
            synchronized (this) {
                if (released) {
                    return false;
                }
                released = true;
            }
            if (player != null) {
                // The state listener is cleared before release so that no further state reaches
                // the view. infoListener is cleared inside releasePlayer.
                player.stateListener = null;
                player.setSurface(null);
                player.releasePlayer();
                player = null;
            }
            surfaceView = null;
            return true;
        }

        @Override
        public boolean isReleased() {
            return released;
        }

        /**
         * SurfaceView callback.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

            if (released) {
                return;
            }

            // This resolves to the output's own getPlayer, so a player is created only the first
            // time a surface appears for this output.
            VideoPlayer player = getPlayer();
            if (player == null) {
                this.player = (ExoVideoPlayer) CustomPlayerView.createPlayer(CustomPlayerView.this, this);

                player = this.player;
                this.player.infoListener = this;
                this.player.sourceUri = source;
                // The player receives the source directly, so nothing is left pending for
                // startPlayback.
                sourcePending = false;
                this.player.setLooping(looping);
                this.player.setSurface(holder.getSurface());
            }
            prepareMedia(CustomPlayerView.this, player);

            // playPending is read only after prepareMedia has started the player, so a pending
            // pause stops it at once and sets pauseRequested.
            if (playPending) {
                ((ExoVideoPlayer) player).pausePlayback();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        /**
         * SurfaceView callback.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The callback fires even when release returns false because the output was already
            // released.
            release();
            if (releaseCallback != null) {
                releaseCallback.onReleased();
            }
        }

        /**
         * VideoPlayer info listener.
         */
        @Override
        public void onFirstFrame() {
            // Relays the player's first-frame event to the view, which passes it on to its
            // infoListener.
            CustomPlayerView.this.onFirstFrame();
        }

        /**
         * VideoPlayer info listener.
         */
        @Override
        public void onVideoSizeChanged(int width, int height) {
            CustomPlayerView.this.onVideoSizeChanged(width, height);
        }

        @Override
        public VideoPlayer getPlayer() {
            return player;
        }

    }

    /**
     * Texture view output.
     */
    public final class TextureVideoOutput implements VideoOutput, TextureView.SurfaceTextureListener {

        public TextureView textureView;
        public ExoVideoPlayer player;
        public String source;
        public boolean sourcePending = false;
        public boolean released = false;

        @Override
        public void setSource(String source) {
            if (TextUtils.isEmpty(source) || !source.equals(this.source)) {
                this.source = source;
                sourcePending = true;
            }
        }

        @Override
        public void setLooping(boolean looping) {
            if (player != null) {
                player.setLooping(looping);
            }
        }

        @Override
        public void setMute(boolean mute) {
            if (player != null) {
                player.setMuted(mute);
            }
        }

        @Override
        public boolean matchesSource(String source) {
            return source != null && source.equals(this.source);
        }

        /**
         * Attach and prepare surface view.
         */
        @Override
        public void startPlayback() {
            // Really attach the textureView once.
            if (textureView == null) {
                // Just in case, remove the surfaceView, which shouldn't exist here anyway.
                View someView = findViewById(R.id.video_canvas);
                if (someView != null) {
                    removeView(someView);
                }

                textureView = new TextureView(getContext());
                // The texture is kept at alpha 0 until onFirstFrame, so it is not shown before the
                // player has rendered a frame.
                textureView.setAlpha(0);
                textureView.setId(R.id.video_canvas);
                textureView.setSurfaceTextureListener(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;

                // As with the surface output, the first call only attaches the view, and preparing
                // waits for onSurfaceTextureAvailable.
                addView(textureView, params);
                return;
            }
            // The textureView exists; reset the player's source if it changed, then prepare.
            if (player != null) {
                // Same reset path as the surface output: clear the player, hand it the new URI,
                // then prepare.
                if (sourcePending) {
                    player.reset();
                    player.sourceUri = source;
                    sourcePending = false;
                }
                prepareMedia(CustomPlayerView.this, player);
            }
        }

        @Override
        public boolean pausePlayback() {
            if (player != null && player.isPlaying()) {
                player.pausePlayback();
                return true;
            }
            return false;
        }

        @Override
        public void stopPlayback() {
            // Hiding the texture again means the next start also stays hidden until a new first
            // frame arrives.
            if (textureView != null) {
                textureView.setAlpha(0);
            }
            if (player != null) {
                player.stopPlayer();
            }
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.d("PlayerView", "Surface Created :" + surface);
            if (released) {
                return;
            }

            // Returns this output's own player, so only the first available texture creates one.
            VideoPlayer player = getPlayer();
            if (player == null) {
                player = CustomPlayerView.createPlayer(CustomPlayerView.this, this);
                this.player = (ExoVideoPlayer) player;
                this.player.sourceUri = source;
                sourcePending = false;
                this.player.setLooping(looping);
                // The SurfaceTexture is wrapped in a new Surface for the player, and release later
                // detaches it with setSurface(null).
                this.player.setSurface(new Surface(surface));
            }
            prepareMedia(CustomPlayerView.this, player);

            if (playPending) {
                ((ExoVideoPlayer) player).pausePlayback();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.d("PlayerView", "Surface Destroyed :" + surface);
            release();
            if (releaseCallback != null) {
                releaseCallback.onReleased();
            }
            // Returning true lets the TextureView release the SurfaceTexture itself after this
            // returns.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }

        /**
         * Release player and surface view.
         */
        @Override
        public boolean release() {
            synchronized (this) {
                if (released) {
                    return false;
                }
                released = true;
            }
            if (player != null) {
                player.stateListener = null;
                player.setSurface(null);
                player.releasePlayer();
                player = null;
            }
            textureView = null;
            return true;
        }

        @Override
        public boolean isReleased() {
            return released;
        }

        /**
         * VideoPlayer info listener.
         */
        @Override
        public void onFirstFrame() {
            // Reveals the texture now that a frame has been rendered, then relays the event to the
            // view.
            if (textureView != null) {
                textureView.setAlpha(1);
            }
            CustomPlayerView.this.onFirstFrame();
        }

        /**
         * VideoPlayer info listener.
         */
        @Override
        public void onVideoSizeChanged(int width, int height) {
            CustomPlayerView.this.onVideoSizeChanged(width, height);
        }

        @Override
        public VideoPlayer getPlayer() {
            return player;
        }

        /**
         * A TextureView draws in normal view order, so there is nothing to set here.
         */
        @Override
        public void setZOrderMediaOverlay(boolean enabled) {
        }

    }

    /**
     * Contract between the view and its two canvas types. Extending InfoListener lets createPlayer
     * register the output directly for size and first-frame events.
     */
    public interface VideoOutput extends VideoPlayer.InfoListener {

        void setSource(String source);

        void setLooping(boolean loop);

        void setMute(boolean mute);

        boolean matchesSource(String source);

        void startPlayback();

        boolean pausePlayback();

        void stopPlayback();

        /**
         * Returns true only for the call that actually performed the release.
         */
        boolean release();

        VideoPlayer getPlayer();

        void setZOrderMediaOverlay(boolean enabled);

        boolean isReleased();

    }

}
