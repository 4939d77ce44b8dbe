/*
 * Holds parallel per-sample arrays for one track and finds the nearest sample whose flags have bit
 * 0 set, searching backward or forward from a time. The searches assume timesUs is in ascending
 * order.
 */
package app.media;

import player.core.Util;

import com.google.android.exoplayer2.extractor.mp4.Track;

public final class SampleTable {
    public final Track trackInfo;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public SampleTable(Track trackInfo, long[] offsets, int[] sizes, int maximumSize, long[] timesUs, int[] flags, long durationUs) {
        Util.checkArgument(sizes.length == timesUs.length);
        Util.checkArgument(offsets.length == timesUs.length);
        Util.checkArgument(flags.length == timesUs.length);
        this.trackInfo = trackInfo;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
    }

    /**
     * Example: with times {0,33,66,100}, flags {1,0,0,1} and timeUs 70, the floor index is 2, and
     * the loop walks back to return 0. It returns -1 when no flagged sample lies at or before the
     * time.
     */
    public final int indexOfPrecedingSyncSample(long timeUs) {
        for (int i = com.google.android.exoplayer2.util.Util.binarySearchFloor(this.timesUs, timeUs, true, false); i >= 0; i--) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * In the same table, timeUs 70 gives ceiling index 3, which is flagged and returned. Beyond
     * the last sample the loop never runs, so the result is -1.
     */
    public final int indexOfNextSyncSample(long timeUs) {
        for (int i = com.google.android.exoplayer2.util.Util.binarySearchCeil(this.timesUs, timeUs, true, false); i < this.timesUs.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
