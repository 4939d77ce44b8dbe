/*
 * Defers each completion callback to TaskExecutor, so the call returns at once and the delegate
 * later receives the same listener and MediaPlayer on the executor thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaPrepareWrapper implements MediaCompletionListener.CompletionCallback {
    public final MediaCompletionListener.CompletionCallback delegate;

    public MediaPrepareWrapper(MediaCompletionListener.CompletionCallback completionCallback) {
        this.delegate = completionCallback;
    }

    @Override
    public final void onCompletionEvent(final MediaCompletionListener mediaCompletionListener, final MediaPlayer mediaPlayer) {
        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.MediaPrepareWrapper.1
            @Override
            public final void execute() {
                delegate.onCompletionEvent(mediaCompletionListener, mediaPlayer);
            }
        });
    }
}
