/*
 * Handles a click by building an argument list with EventUtils.dispatch from args plus this
 * handler, the source and the view, then applying target with source and info.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.List;

public final class ClickHandler implements ClickSource.ClickCallback {
    public List args;
    public Binding target;
    public Environment2 info;
    public BridgeListener source;

    @Override
    public final void onClick(ClickSource clickSource, View view) {
        // Runs on the clicking thread, and any failure in dispatch or apply propagates to the
        // caller.
        target.apply(source, info, EventUtils.dispatch(args, new Object[]{this, clickSource, view}));
    }

    public ClickHandler(Binding binding, BridgeListener bridgeListener, Environment2 environment2, List list) {
        this.target = binding;
        this.source = bridgeListener;
        this.info = environment2;
        this.args = list;
    }
}
