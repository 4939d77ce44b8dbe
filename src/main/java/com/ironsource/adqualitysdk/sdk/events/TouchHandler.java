/*
 * Answers touch callbacks by building an argument list from args plus this handler, the wrapper,
 * the view and the MotionEvent, then applying target with source and info.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchHandler implements TouchListenerWrapper.TouchCallback {
    public List args;
    public Binding target;
    public Environment2 info;
    public BridgeListener source;

    @Override
    public final boolean onTouchEventCallback(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
        // The consume() value of the Binding's result is returned as the touch callback's answer.
        return target.apply(source, info, EventUtils.dispatch(args, new Object[]{this, touchListenerWrapper, view, motionEvent})).consume();
    }

    public TouchHandler(Binding target, BridgeListener source, Environment2 info, List args) {
        this.target = target;
        this.source = source;
        this.info = info;
        this.args = args;
    }
}
