/*
 * Answers completion callbacks on the caller's thread by building an argument list with
 * EventUtils.dispatch from args plus this handler, the listener and the MediaPlayer, then applying
 * target with source and info.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPrepareHandler implements MediaCompletionListener.CompletionCallback {
    public List args;
    public Binding target;
    public Environment2 info;
    public BridgeListener source;

    @Override
    public final void onCompletionEvent(MediaCompletionListener mediaCompletionListener, MediaPlayer mediaPlayer) {
        target.apply(source, info, EventUtils.dispatch(args, new Object[]{this, mediaCompletionListener, mediaPlayer}));
    }

    public MediaPrepareHandler(Binding binding, BridgeListener bridgeListener, Environment2 environment2, List list) {
        this.target = binding;
        this.source = bridgeListener;
        this.info = environment2;
        this.args = list;
    }
}
