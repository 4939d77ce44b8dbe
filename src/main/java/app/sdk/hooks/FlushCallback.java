/*
 * Adapts the im callback to ag: each ﻐ() call runs f() on the ag given at construction.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.ag;
import com.ironsource.adqualitysdk.sdk.events.im;

public final class FlushCallback implements im {
    /**
     * The ag whose f() every callback invokes.
     */
    public ag manager;

    public FlushCallback(ag handler) {
        this.manager = handler;
    }

    @Override
    public final void ﻐ() {
        int i = ag.t + 113;
        ag.u = i % 128;
        int flag = i % 2 == 0 ? 1 : 0;
        this.manager.f();
        if (flag != 1) {
            return;
        }
        try {
            int i2 = 27 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}
