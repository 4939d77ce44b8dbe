package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.au;
import com.ironsource.adqualitysdk.sdk.events.ig;
import com.ironsource.adqualitysdk.sdk.events.s_2;

/**
 * Posts a check of the manager's state through the SDK's task queue; the
 * manager's handler runs when the check fails, otherwise its flag is set.
 */
public final class DeferredCheckTask extends ig {

    public final au manager;

    public DeferredCheckTask(au manager) {
        this.manager = manager;
    }

    @Override
    public final void ﾒ() {
        s_2.ﻐ(new ig() {
            @Override
            public final void ﾒ() {
                if (!au.m(manager)) {
                    au.i(manager);
                    return;
                }
                au target = manager;
                int first = au.r + 113;
                int stored = au.q = first % 128;
                int firstParity = first % 2;
                target.n = true;
                int second = stored + 103;
                au.r = second % 128;
                if (second % 2 != 0) {
                    return;
                }
                throw null;
            }
        });
    }
}
