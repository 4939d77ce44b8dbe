/*
 * Maps incoming sample timestamps onto a timeline that starts at initialTimestampUs, where
 * Long.MAX_VALUE means no offset. The first sample fixes timestampOffsetUs and wakes threads
 * waiting on this object; later samples reuse that offset. adjustPts turns 33-bit 90 kHz
 * presentation timestamps into microseconds, choosing the wraparound cycle nearest the last
 * sample.
 */
package player.core;

public final class TimestampAdjuster {
    /**
     * Stays at the unset marker until the first sample; volatile so other threads see the first
     * write.
     */
    public volatile long lastSampleUs = /* C.TIME_UNSET */ -9223372036854775807L;

    public long initialTimestampUs;
    public long timestampOffsetUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        setInitialTimestampUs(firstSampleTimestampUs);
    }

    public long getLastAdjustedTimeUs() {
        // With no initial timestamp requested, the adjusted timeline reports 0.
        if (initialTimestampUs == Long.MAX_VALUE) {
            return 0L;
        }
        return lastSampleUs != /* C.TIME_UNSET */ -9223372036854775807L
            ? timestampOffsetUs : /* C.TIME_UNSET */ -9223372036854775807L;
    }

    public long adjustPts(long pts) {
        if (pts == /* C.TIME_UNSET */ -9223372036854775807L) {
            return /* C.TIME_UNSET */ -9223372036854775807L;
        }
        if (lastSampleUs != /* C.TIME_UNSET */ -9223372036854775807L) {
            // lastSampleUs 1000000 is 90000 ticks; (2^32 + 90000) / 2^33 is 0, so the candidates
            // are pts minus 2^33 and pts itself, and the one nearer 90000 wins.
            long preWrapToPts = (4294967296L + lastSampleUs * 90000L / 1000000L) / 8589934592L;
            long prevCycleUs = pts + (preWrapToPts - 1) * 8589934592L;
            long nextCycleUs = pts + preWrapToPts * 8589934592L;
            long lastSamplePts = lastSampleUs * 90000L / 1000000L;
            if (Math.abs(prevCycleUs - lastSamplePts) < Math.abs(nextCycleUs - lastSamplePts)) {
                pts = prevCycleUs;
            } else {
                pts = nextCycleUs;
            }
        }
        // Converts 90 kHz ticks to microseconds, e.g. 90000 ticks become 1000000 us.
        return adjustSampleTimeUs(pts * 1000000L / 90000L);
    }

    public long adjustSampleTimeUs(long sampleTimeUs) {
        if (sampleTimeUs == /* C.TIME_UNSET */ -9223372036854775807L) {
            return /* C.TIME_UNSET */ -9223372036854775807L;
        } else if (lastSampleUs != /* C.TIME_UNSET */ -9223372036854775807L) {
            lastSampleUs = sampleTimeUs;
        } else {
            // Example: initial 0 and first sample 5000000 give offset -5000000, so that sample
            // maps to 0.
            if (initialTimestampUs != Long.MAX_VALUE) {
                timestampOffsetUs = initialTimestampUs - sampleTimeUs;
            }
            synchronized (this) {
                lastSampleUs = sampleTimeUs;
                notifyAll();
            }
        }
        return sampleTimeUs + timestampOffsetUs;
    }

    public synchronized void setInitialTimestampUs(long initialTimestampUs) {
        // The initial timestamp can change only before the first sample, since the offset is
        // derived from it then.
        Util.checkState(lastSampleUs == /* C.TIME_UNSET */ -9223372036854775807L);
        this.initialTimestampUs = initialTimestampUs;
    }
}
