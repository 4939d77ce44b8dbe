/*
 * Passes each message from the ij callback, unchanged, to e on the as instance given at
 * construction.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.as;
import com.ironsource.adqualitysdk.sdk.events.ij;

public final class ErrorForwarder implements ij {
    /**
     * Receiver of every forwarded message.
     */
    public as reporter;

    public ErrorForwarder(as config) {
        this.reporter = config;
    }

    @Override
    public final void ﾇ(String message) {
        int i = as.h + 67;
        as.i = i % 128;
        if (i % 2 != 0) {
            this.reporter.e(message);
            return;
        }
        this.reporter.e(message);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
