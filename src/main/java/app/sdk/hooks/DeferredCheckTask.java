package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.EventListener2;
import com.ironsource.adqualitysdk.sdk.events.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;

/**
 * Posts a check of the manager's state through the SDK's task queue; the
 * manager's handler runs when the check fails, otherwise its flag is set.
 */
public final class DeferredCheckTask extends SafeRunnable {

    public final EventListener2 manager;

    public DeferredCheckTask(EventListener2 manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        TaskExecutor.post(new SafeRunnable() {
            @Override
            public final void execute() {
                if (!EventListener2.isActive(manager)) {
                    EventListener2.i(manager);
                    return;
                }
                EventListener2 target = manager;
                int first = EventListener2.flowState + 113;
                int stored = EventListener2.flowSeed = first % 128;
                int firstParity = first % 2;
                target.n = true;
                int second = stored + 103;
                EventListener2.flowState = second % 128;
                if (second % 2 != 0) {
                    return;
                }
                throw null;
            }
        });
    }
}
