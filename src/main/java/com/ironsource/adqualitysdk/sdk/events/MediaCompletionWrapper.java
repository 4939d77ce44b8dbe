/*
 * Defers each prepared callback to TaskExecutor: the call returns at once, and the delegate later
 * receives the same listener and MediaPlayer on the executor thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaCompletionWrapper implements MediaPreparedListener.PreparedCallback {
    public final MediaPreparedListener.PreparedCallback delegate;

    public MediaCompletionWrapper(MediaPreparedListener.PreparedCallback preparedCallback) {
        this.delegate = preparedCallback;
    }

    @Override
    public final void onPreparedEvent(final MediaPreparedListener mediaPreparedListener, final MediaPlayer mediaPlayer) {
        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.MediaCompletionWrapper.1
            @Override
            public final void execute() {
                delegate.onPreparedEvent(mediaPreparedListener, mediaPlayer);
            }
        });
    }
}
