/*
 * Answers info callbacks by building an argument list from args plus this handler, the listener,
 * the MediaPlayer and both ints, then applying target with source and info.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaErrorHandler implements MediaInfoListener.InfoCallback {
    public List args;
    public Binding target;
    public Environment2 info;
    public BridgeListener source;

    @Override
    public final boolean onInfoEvent(MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer, int i, int i2) {
        // The consume() value of what the Binding returns becomes this callback's boolean result.
        return target.apply(source, info, EventUtils.dispatch(args, new Object[]{this, mediaInfoListener, mediaPlayer, i, i2})).consume();
    }

    public MediaErrorHandler(Binding target, BridgeListener source, Environment2 info, List args) {
        this.target = target;
        this.source = source;
        this.info = info;
        this.args = args;
    }
}
