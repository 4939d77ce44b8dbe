/*
 * Instance wrapper over Clock's elapsed, current and uptime readings, one method each.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ap {
    public final long ﮐ() {
        return Clock.elapsedTime();
    }

    public final long ﱟ() {
        return Clock.currentTime();
    }

    public final long ﱡ() {
        return Clock.uptime();
    }
}
