/*
 * A SafeRunnable that calls adQualitySdkInitSuccess on the object returned by AdHolder.a, then
 * calls AdHolder.t on the same holder.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.AdHolder;

public final class InitSuccessTask extends SafeRunnable {
    public AdHolder sdk;

    public InitSuccessTask(AdHolder holder) {
        this.sdk = holder;
    }

    @Override
    public final void execute() {
        // When AdHolder.a returns null nothing happens, and AdHolder.t is skipped as well.
        if (AdHolder.a(this.sdk) != null) {
            AdHolder.a(this.sdk).adQualitySdkInitSuccess();
            AdHolder.t(this.sdk);
        }
    }
}
