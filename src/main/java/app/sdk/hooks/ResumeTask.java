/*
 * A ReadyCallback that calls m() on the ag it was built with each time onReady fires, after
 * updating ag's static counters.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ag;
import com.ironsource.adqualitysdk.sdk.events.ReadyCallback;

public final class ResumeTask implements ReadyCallback {
    public ag controller;

    public ResumeTask(ag handler) {
        this.controller = handler;
    }

    @Override
    public final void onReady() {
        int i = ag.u + 75;
        ag.t = i % 128;
        int i2 = i % 2;
        this.controller.m();
    }
}
