/*
 * Defers each info callback to TaskExecutor, passing the same listener, MediaPlayer and both ints
 * to the delegate on the executor thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaErrorWrapper implements MediaInfoListener.InfoCallback {
    public final MediaInfoListener.InfoCallback delegate;

    public MediaErrorWrapper(MediaInfoListener.InfoCallback infoCallback) {
        this.delegate = infoCallback;
    }

    @Override
    public final boolean onInfoEvent(final MediaInfoListener mediaInfoListener, final MediaPlayer mediaPlayer, final int i, final int i2) {
        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.MediaErrorWrapper.1
            @Override
            public final void execute() {
                delegate.onInfoEvent(mediaInfoListener, mediaPlayer, i, i2);
            }
        });
        // Returns before the delegate has run, so the delegate's boolean answer is discarded and
        // the caller always sees false.
        return false;
    }
}
