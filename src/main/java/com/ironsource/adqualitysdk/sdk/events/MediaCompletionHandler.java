/*
 * Answers the prepared callback on the caller's thread by building an argument list with
 * EventUtils.dispatch from args plus this handler, the listener and the MediaPlayer, then applying
 * target with source and info; failures propagate to the caller.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaCompletionHandler implements MediaPreparedListener.PreparedCallback {
    public List args;
    public Binding target;
    public Environment2 info;
    public BridgeListener source;

    @Override
    public final void onPreparedEvent(MediaPreparedListener mediaPreparedListener, MediaPlayer mediaPlayer) {
        target.apply(source, info, EventUtils.dispatch(args, new Object[]{this, mediaPreparedListener, mediaPlayer}));
    }

    public MediaCompletionHandler(Binding binding, BridgeListener bridgeListener, Environment2 environment2, List list) {
        this.target = binding;
        this.source = bridgeListener;
        this.info = environment2;
        this.args = list;
    }
}
