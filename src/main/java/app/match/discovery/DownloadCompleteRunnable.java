/*
 * Runs once a video download finishes and starts work on the file, but only if its request is
 * still the current one. run compares its own requestId with the manager's progress field. If they
 * differ, it does nothing. If they match, it builds a FrameHolder over the manager's context and
 * tmpVideoFile, records it in tasks, starts it and reports it through callback.onVideoReady.
 */
package app.match.discovery;

import androidx.collection.LongSparseArray;

import kotlin.jvm.internal.Intrinsics;

import k1.FrameHolder;

public final class DownloadCompleteRunnable implements Runnable {
    public final VideoDownloadManager owner;

    public final long requestId;

    @Override
    public final void run() {
        VideoDownloadManager videoDownloadManager$requestId = this.owner;
        long l = this.requestId;
        Intrinsics.checkNotNullParameter(videoDownloadManager$requestId, "this$0");
        // Example: posted with requestId 3 while progress has moved to 4, the check fails and
        // nothing is created or reported.
        if (l == videoDownloadManager$requestId.progress) {
            FrameHolder recorderRecordFile = new FrameHolder(videoDownloadManager$requestId.context,videoDownloadManager$requestId.tmpVideoFile ,new RtcListenerAdapter(videoDownloadManager$requestId));
            LongSparseArray<FrameHolder> tasks = videoDownloadManager$requestId.tasks;
            // When tasks is null, the holder is still started and reported but not recorded.
            if (tasks != null) {
                tasks.put(l, recorderRecordFile);
            }
            recorderRecordFile.start(Boolean.valueOf(false));
            // Called after start, so the callback receives a holder that has already started,
            // together with the same id.
            videoDownloadManager$requestId.callback.onVideoReady(recorderRecordFile, l);
        }
    }

    public DownloadCompleteRunnable(VideoDownloadManager videoDownloadManager, long l) {
        this.owner = videoDownloadManager;
        this.requestId = l;
    }
}
