/*
 * Defers each seek callback to TaskExecutor, so the call returns at once and the delegate receives
 * the same listener and MediaPlayer on the executor thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaInfoWrapper implements SeekCompleteListener.SeekCallback {
    public final SeekCompleteListener.SeekCallback delegate;

    public MediaInfoWrapper(SeekCompleteListener.SeekCallback seekCallback) {
        this.delegate = seekCallback;
    }

    @Override
    public final void onSeekEvent(final SeekCompleteListener seekCompleteListener, final MediaPlayer mediaPlayer) {
        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.MediaInfoWrapper.1
            @Override
            public final void execute() {
                delegate.onSeekEvent(seekCompleteListener, mediaPlayer);
            }
        });
    }
}
