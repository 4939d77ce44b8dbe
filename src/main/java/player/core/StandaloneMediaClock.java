package player.core;

import playback.PlaybackParameters;
import playback.TimeUnits;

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
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParams) {
        if (started) {
            resetPosition(getPositionUs());
        }
        playbackParameters = playbackParams;
        return playbackParams;
    }

    public void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        if (started) {
            lastRealtimeMs = clock.elapsedRealtime();
        }
    }

    @Override
    public long getPositionUs() {
        long currentPositionUs = positionUs;
        if (started) {
            long elapsedRealtimeMs = clock.elapsedRealtime() - lastRealtimeMs;
            long mediaTimeDeltaUs = playbackParameters.speed == 1f ? TimeUnits.msToUs(elapsedRealtimeMs)
                : elapsedRealtimeMs * playbackParameters.scaledUsPerMs;
            return currentPositionUs + mediaTimeDeltaUs;
        }
        return currentPositionUs;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
