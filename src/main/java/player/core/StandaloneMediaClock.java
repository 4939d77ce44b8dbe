/*
 * Tracks a media position that advances with the real-time clock while started, scaled by playback
 * speed. positionUs is the base position and lastRealtimeMs the clock reading when it was set;
 * getPositionUs adds the media time elapsed since then. Changing parameters while started first
 * folds the elapsed time into the base, so time already played keeps the old speed.
 */
package player.core;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.Util;

public final class StandaloneMediaClock implements MediaClock {
    public final Clock clock;

    public boolean started;
    public long lastRealtimeMs;
    public long positionUs;
    public PlaybackParameters playbackParameters;

    public StandaloneMediaClock() {
        clock = Clock.DEFAULT;
        playbackParameters = PlaybackParameters.DEFAULT;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParams) {
        if (started) {
            resetPosition(getPositionUs());
        }
        playbackParameters = playbackParams;
    }

    public void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        if (started) {
            // Re-anchors only while started, since elapsed time is measured only then.
            lastRealtimeMs = clock.elapsedRealtime();
        }
    }

    @Override
    public long getPositionUs() {
        long currentPositionUs = positionUs;
        if (started) {
            long elapsedRealtimeMs = clock.elapsedRealtime() - lastRealtimeMs;
            // At speed 1 the gap converts directly, e.g. 250 ms becomes 250000 us; other speeds go
            // through PlaybackParameters to scale it.
            long mediaTimeDeltaUs = playbackParameters.speed == 1f ? Util.msToUs(elapsedRealtimeMs)
                : playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedRealtimeMs);
            return currentPositionUs + mediaTimeDeltaUs;
        }
        return currentPositionUs;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
