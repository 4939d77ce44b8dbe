/*
 * Wraps one ExoPlayer and keeps its own integer playback state, translating ExoPlayer callbacks
 * into that state and reporting changes to a StateListener, while size and first-frame events go
 * to an InfoListener. Its fields are public and are set directly by the view code that creates and
 * prepares it. setState and dispatchState run on the main thread, reposting themselves through
 * DelayedTasks when called elsewhere. After releasePlayer the ExoPlayer field is null, and the
 * null checks turn most methods into no-ops.
 */
package app.telvebex.android.subassembly.video.player;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DelayedTasks;

import video.codec.VideoSizeListener;

/**
 * A class to allow easy use and encapsulation of the ExoPlayer instances
 * for video playback within our Android application context and lifecycle.
 */
public final class ExoVideoPlayer implements VideoPlayer, Player.Listener,
        VideoSizeListener {

    public Logger logger = LoggerFactory.getLogger(ExoVideoPlayer.class);
    // -1 error, 0 idle, 1 preparing, 2 buffering, 3 ready, 4 playing, 5 paused, 6 completed
    public int playbackState;
    public long duration;
    public long clipStart = -1, clipEnd = -1;
    public Context context;
    public InfoListener infoListener;
    public StateListener stateListener;
    public String sourceUri;
    public boolean pauseRequested;
    public ProgressiveMediaSource.Factory mediaSourceFactory;
    /**
     * Volume restored on unmute. A negative value means none was stored, and 1.0 is used instead.
     */
    public float volume = -1;
    public ExoPlayer player;

    public ExoVideoPlayer(Context context) {
        // Keeps the application context rather than the context that was passed in.
        this.context = context.getApplicationContext();
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context);
        player = new ExoPlayer.Builder(this.context).setTrackSelector(trackSelector).build();
        player.addListener(this);
        playbackState = 0;
    }

    public void setLooping(boolean looping) {
        if (player == null) return;
        if (looping) player.setRepeatMode(Player.REPEAT_MODE_ONE);
        else player.setRepeatMode(Player.REPEAT_MODE_OFF);
    }

    /**
     * Returns the player to idle without notifying listeners and clears the source, duration and
     * clip values, so a later prepare needs a new sourceUri.
     */
    public void reset() {
        stopPlayer();
        setState(0, false);
        duration = 0;
        clipStart = -1;
        clipEnd = -1;
        sourceUri = null;
    }

    public void setMuted(boolean mute) {
        if (player != null) {
            if (mute) {
                player.setVolume(0);
            } else {
                float restoreVolume = volume;
                // The negated test also sends NaN to the default. For example, volume -1 unmutes
                // at 1.0 and volume 50 unmutes at 50.
                if (!(restoreVolume >= 0)) {
                    restoreVolume = 1.0f;
                }
                player.setVolume(restoreVolume);
            }
        }
    }

    public void setSurface(Surface surface) {
        if (player == null) return;
        player.setVideoSurface(surface);
    }

    public void setState(final int newState, boolean sync) {
        // Off the main thread the call reposts itself with the same arguments and returns at once,
        // so playbackState is not yet updated when the caller continues.
        if (!DelayedTasks.isMainThread()) {
            DelayedTasks.post(new Runnable() {
                @Override
                public void run() {
                    setState(newState, sync);
                }
            });
            return;
        }
        // An unchanged state is neither stored nor dispatched, so listeners only hear about real
        // changes.
        if (playbackState == newState) {
            return;
        }

        playbackState = newState;
        if (sync) {
            dispatchState(newState);
        }
    }

    public void dispatchState(final int newState) {
        // Unlike setState, this does not compare with playbackState, so it can report a state the
        // player is not in.
        if (!DelayedTasks.isMainThread()) {
            DelayedTasks.post(new Runnable() {
                @Override
                public void run() {
                    dispatchState(newState);
                }
            });
            return;
        }
        // The field is read once, so the same value is both checked and called.
        StateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(this, newState);
        }
    }

    public synchronized void releasePlayer() {
        if (player == null) {
            return;
        }

        // Stops the player and detaches the surface before reset, whose stopPlayer call only stops
        // again if the state is above idle.
        player.stop();
        player.setVideoSurface(null);
        reset();
        mediaSourceFactory = null;
        stateListener = null;
        infoListener = null;
        // The field is nulled after release, so a second call returns at the first check.
        player.release();
        player = null;
    }

    public void stopPlayer() {
        if (player == null) return;
        // Only a state above idle is stopped, so an idle player or one in the error state (-1)
        // keeps its current state.
        if (playbackState > 0) {
            player.stop();
            player.clearMediaItems();
            setState(0, false);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Any error moves the player to state -1 and dispatches it; the stack trace is only
        // printed.
        setState(-1, true);
        if (error != null) {
            error.printStackTrace();
        }
    }

    @Override
    @RequiresApi(api = 21)
    public void onVideoSizeChanged(
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
        InfoListener listener = infoListener;
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // The VideoSize callback is unpacked into the four-argument form, which passes width and
        // height on.
        onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        int state;
        // ExoPlayer's states 1 idle, 2 buffering, 3 ready and 4 ended map to this class's 0, 2, 4
        // and 6, and other values are ignored. playWhenReady is not consulted; only pauseRequested
        // stops a ready player from being reported as playing.
        switch (playbackState) {
            case 3:
                // Duration is kept only when ExoPlayer reports a positive value, since it has no
                // known duration before then.
                if (player != null && player.getDuration() > 0) {
                    duration = player.getDuration();
                }

                if (pauseRequested) {
                    pausePlayback();
                    return;
                }

                // Coming from any other state, listeners receive state 3 followed by state 4.
                if (!isPlaying()) {
                    setState(3, true);
                }
                state = 4;
                break;
            case 2:
                state = 2;
                break;
            case 4:
                state = 6;
                break;
            case 1:
                state = 0;
                break;
            default:
                return;
        }

        setState(state, true);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onSeekProcessed() {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) { }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Reason 0 is ExoPlayer's automatic transition, which includes a repeat-mode loop.
        // Listeners receive completed and then playing again, while playbackState stays unchanged.
        if (reason == 0) {
            dispatchState(6);
            if (isPlaying()) {
                dispatchState(4);
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onLoadingChanged(boolean state) {
    }

    @Override
    public void onRenderedFirstFrame() {
        InfoListener listener = infoListener;
        if (listener != null) {
            listener.onFirstFrame();
        }
    }

    public boolean isPlaying() {
        return playbackState == 4;
    }

    /**
     * pauseRequested is set even without a player, so the next READY callback pauses again until
     * prepareMedia clears the flag.
     */
    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
            setState(5, true);
        }
        pauseRequested = true;
    }

    public void onTracksChanged(TrackGroupArray trackGroupsArray, TrackSelectionArray trackSelectionsArray) {
    }

}
