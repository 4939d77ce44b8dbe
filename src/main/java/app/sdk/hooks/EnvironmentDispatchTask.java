/*
 * A SafeTask that holds a dispatcher, an event name, a flag and an argument list. Its execute
 * passes these, together with the owner's environment, to Environment2.k.
 */
package app.sdk.hooks;

import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

import java.util.List;

/**
 * Sends the event through the dispatcher's environment when run.
 */
public final class EnvironmentDispatchTask extends SafeTask {

    public EventDispatcher owner;
    public String eventName;
    public boolean flagged;
    public List args;

    public EnvironmentDispatchTask(EventDispatcher owner, String eventName, boolean flagged, List args) {
        this.owner = owner;
        this.eventName = eventName;
        this.flagged = flagged;
        this.args = args;
    }

    @Override
    public final void execute() {
        // The third argument is always false; only flagged varies between tasks.
        Environment2.k(owner.environment, eventName, false, flagged, args);
    }
}
