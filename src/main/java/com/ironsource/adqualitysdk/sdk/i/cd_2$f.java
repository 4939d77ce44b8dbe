/*
 * Wraps a SafeTask so that this SafeRunnable's execute passes the stored task straight to
 * TaskExecutor.runNow.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;

public final class cd_2$f extends SafeRunnable {
    public SafeTask c;

    public cd_2$f(SafeTask target) {
        this.c = target;
    }

    @Override
    public final void execute() {
        TaskExecutor.runNow(this.c);
    }
}
