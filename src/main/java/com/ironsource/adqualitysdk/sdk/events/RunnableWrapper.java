/*
 * On each frame, passes args to target with itself as the first element, then restores args to its
 * former contents.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class RunnableWrapper implements ViewListener {
    public List args;
    public Binding target;
    public BridgeListener source;
    public Environment2 info;

    @Override
    public final void onFrame() {
        // args is changed in place, so it must accept add and remove; if apply throws, the
        // inserted entry stays at index 0.
        args.add(0, this);
        target.apply(source, info, args);
        args.remove(0);
    }

    public RunnableWrapper(List list, Binding binding, BridgeListener bridgeListener, Environment2 environment2) {
        this.args = list;
        this.target = binding;
        this.source = bridgeListener;
        this.info = environment2;
    }
}
