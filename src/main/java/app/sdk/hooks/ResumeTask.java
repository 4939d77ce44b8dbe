package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ag;
import com.ironsource.adqualitysdk.sdk.events.aq;

public final class ResumeTask implements aq {
    public ag controller;

    public ResumeTask(ag handler) {
        this.controller = handler;
    }

    @Override
    public final void ﾒ() {
        int i = ag.u + 75;
        ag.t = i % 128;
        int i2 = i % 2;
        this.controller.m();
    }
}
